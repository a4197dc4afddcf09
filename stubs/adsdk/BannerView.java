// Stands in for the ads SDK's banner view: a base banner whose ad size is set before loading.
package adsdk;

import android.content.Context;

public final class BannerView extends BaseBannerView {
  public BannerView(Context context) {
    super(context);
  }

  public void setAdSize(BannerSize size) {
    adSize = size;
    requestLayout();
  }
}
