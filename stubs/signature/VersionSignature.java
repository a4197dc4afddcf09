// Stands in for Glide's ApplicationVersionSignature: one version key per package.
package signature;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionSignature {
  public static final ConcurrentHashMap packageKeys = new ConcurrentHashMap();
}
