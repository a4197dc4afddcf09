// Stands in for the ads SDK's load callback: gets the loaded ad or the load error.
package adload;

import ads.AdLoadError;

public abstract class AdLoadListener {
  public final int kind;

  public AdLoadListener(int kind) {
    this.kind = kind;
  }

  public abstract void onLoaded(Object ad);

  public abstract void onLoadFailed(AdLoadError error);
}
