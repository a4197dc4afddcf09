// Stands in for Glide's DiskCacheStrategy: which results a load may cache.
package diskcache;

public final class CacheStrategy {
  public static final CacheStrategy PRESET = new CacheStrategy(true, true);
  public final boolean cacheSource;
  public final boolean cacheResult;

  public CacheStrategy(boolean cacheSource, boolean cacheResult) {
    this.cacheSource = cacheSource;
    this.cacheResult = cacheResult;
  }
}
