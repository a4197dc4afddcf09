// Stands in for Glide's Key: a cache key, equal by value.
package key;

public interface CacheKey {
}
