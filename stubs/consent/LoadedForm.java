// Stands in for the consent SDK's loaded consent form: showing it records consent as obtained (3).
package consent;

import android.app.Activity;

import consentui.FormErrorCallback;
import interstitial.InterstitialAdHandle;

public final class LoadedForm {

  public void show(Activity activity, FormErrorCallback callback) {
    ConsentModule.get(activity).infoProvider.provide().setStatus(3);
    InterstitialAdHandle.post(() -> callback.onError(null));
  }
}
