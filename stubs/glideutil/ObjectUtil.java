// Stands in for Glide's Util.bothNullOrEqual.
package glideutil;

public final class ObjectUtil {
  public static boolean nullSafeEquals(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
