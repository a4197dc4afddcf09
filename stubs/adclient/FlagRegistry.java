// Stands in for the ads SDK's flag registry: every flag reads false unless a value is set here.
package adclient;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
  public static final FlagRegistry INSTANCE = new FlagRegistry();
  public final Flags flags = new Flags();

  public static final class Flags {
    public final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public Object a(Object key) {
      return values.getOrDefault(key, Boolean.FALSE);
    }
  }
}
