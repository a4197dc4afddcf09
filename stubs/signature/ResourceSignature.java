// Stands in for Glide's AndroidResourceSignature: night-mode bits plus the app version key.
package signature;

import key.CacheKey;

/**
 * Lacks Glide's updateDiskCacheKey, so it writes nothing into disk-cache keys.
 */
public final class ResourceSignature implements CacheKey {
  public final int nightMode;
  public final CacheKey versionKey;

  public ResourceSignature(int nightMode, CacheKey versionKey) {
    this.nightMode = nightMode;
    this.versionKey = versionKey;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResourceSignature && nightMode == ((ResourceSignature) other).nightMode
        && versionKey.equals(((ResourceSignature) other).versionKey);
  }

  @Override
  public int hashCode() {
    return 31 * versionKey.hashCode() + nightMode;
  }
}
