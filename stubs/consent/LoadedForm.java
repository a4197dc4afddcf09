// Stands in for the consent SDK's loaded consent form: showing it records consent as obtained (3).
package consent;

import android.app.Activity;

import consentui.FormErrorCallback;
import interstitial.InterstitialAdHandle;

public final class LoadedForm {
  public boolean shown;

  public void show(Activity activity, FormErrorCallback callback) {
    shown = true;
    ConsentModule.get(activity).infoProvider.provide().setStatus(3);
    InterstitialAdHandle.post(() -> callback.onError(null));
  }
}
