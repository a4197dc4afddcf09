// Stands in for Glide's BaseRequestOptions: each option set is marked in the fields bits.
package options;

import android.content.res.Resources;
import diskcache.CacheStrategy;
import key.CacheKey;
import transform.ScaleStrategies;

public class RequestOptionsBase implements Cloneable {
  public int fields;
  public boolean transformationAllowed = true;
  public boolean scaleOnlyOrNoTransform;
  public Class transcodeClass;
  public Resources.Theme theme;
  public CacheKey signature;
  public CacheStrategy diskCacheStrategy;
  public ScaleStrategies scaleStrategy;
  public Object transform;

  public static boolean isSet(int fields, int flag) {
    return (fields & flag) != 0;
  }

  /**
   * These setters never check for locked options or auto-clone, as Glide's do.
   */
  public RequestOptionsBase theme(Resources.Theme theme) {
    this.theme = theme;
    fields |= 32768;
    return this;
  }

  public RequestOptionsBase signature(CacheKey signature) {
    this.signature = signature;
    fields |= 1024;
    return this;
  }

  public RequestOptionsBase diskCacheStrategy(CacheStrategy strategy) {
    diskCacheStrategy = strategy;
    fields |= 4;
    return this;
  }

  public RequestOptionsBase optionalTransform(ScaleStrategies strategy, Object transform) {
    scaleStrategy = strategy;
    this.transform = transform;
    fields |= 2048;
    return this;
  }

  @Override
  public RequestOptionsBase clone() {
    try {
      // Shallow copy; Glide's clone also copies its option maps.
      return (RequestOptionsBase) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
