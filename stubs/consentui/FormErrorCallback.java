// Stands in for the consent SDK's form-dismissed callback: hands the outcome to the app's consent follow-up.
package consentui;

import app.callbacks.ConsentHelper;
import com.google.android.gms.internal.ads.bq0;

public final class FormErrorCallback {
  public final ConsentHelper helper;

  public FormErrorCallback(ConsentHelper helper) {
    this.helper = helper;
  }

  public void onError(bq0 error) {
    helper.onConsentFormDone(error);
  }
}
