// Stands in for Glide's ObjectKey: a cache key equal by its value.
package signature;

import key.CacheKey;

public final class ValueKey implements CacheKey {
  public final Object value;

  public ValueKey(Object value) {
    if (value == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ValueKey && value.equals(((ValueKey) other).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "ValueKey{" + value + "}";
  }
}
