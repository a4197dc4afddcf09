// Stands in for the ads SDK's full-screen content callback: what a shown ad reports.
package ads;

import adcore.AdShowError;

public abstract class FullScreenAdCallback {
  public abstract void onAdDismissed();

  public abstract void onAdFailedToShow(AdShowError error);

  public abstract void onAdShowed();
}
