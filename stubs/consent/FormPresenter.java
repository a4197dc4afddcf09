// Stands in for the consent SDK's form presenter: shows the loaded form, or reports that there is none.
package consent;

import consentui.FormErrorCallback;
import interstitial.InterstitialAdHandle;

public final class FormPresenter {
  public final ConsentComponents components;

  public FormPresenter(ConsentComponents components) {
    this.components = components;
  }

  public void present(FormRequest request, FormErrorCallback callback) {
    FormLoader loader = (FormLoader) components.formLoaderProvider.get();
    LoadedForm form = request.form != null ? request.form : ((FormRequest) loader.formRequestProvider.get()).form;
    if (form == null) {
      InterstitialAdHandle.post(() -> callback.onError(new ConsentError("No available form can be built.", 3).toFormError()));
      return;
    }
    form.show(request.activity, callback);
  }
}
