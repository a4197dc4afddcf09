// Stands in for the consent SDK's form request: the activity asking, its follow-up and the form to show.
package consent;

import android.app.Activity;

import app.callbacks.ConsentHelper;

public final class FormRequest {
  public final Activity activity;
  public final ConsentHelper helper;
  public LoadedForm form;
  public ConsentComponents components;

  public FormRequest(Activity activity, ConsentHelper helper) {
    this.activity = activity;
    this.helper = helper;
  }

  public ConsentComponents component() {
    return components != null ? components : ConsentComponents.of(activity);
  }
}
