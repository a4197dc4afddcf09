// Stands in for the ads SDK's ad request builder: collects the extras of a request.
package adsdk;

import android.os.Bundle;

public final class AdRequestConfig {
  public final int kind;
  public final Bundle extras = new Bundle();

  public AdRequestConfig(int kind) {
    this.kind = kind;
  }

  public AdRequestConfig putExtras(Bundle bundle) {
    extras.putAll(bundle);
    return this;
  }
}
