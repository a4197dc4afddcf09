// Stands in for the ads SDK's built ad request: the request data taken from its builder.
package adsdk;

import android.os.Bundle;

public final class AdRequestWrapper {
  public final Bundle requestData;

  public AdRequestWrapper(AdRequestConfig config) {
    requestData = new Bundle(config.extras);
  }
}
