/*
 * Serves MainActivity in two roles. As a consent update listener it goes straight to ConsentHelper
 * when ads may already be requested; otherwise it presents the pending consent form, whose result
 * also reaches ConsentHelper. As an activity-result callback, kind 0 takes a picked image Uri,
 * decodes it and opens StartDrawingActivity. Any other kind takes a permission result and records
 * in preferences that the request was made.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.MainActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.StartDrawingActivity;
import com.google.android.gms.internal.ads.eb1;

import consent.ConsentComponents;
import consent.ConsentError;
import consent.ConsentInfo;
import consent.FormLoader;
import consent.FormPresenter;
import consent.FormRequest;
import consent.LoadedForm;
import consent.ThreadChecks;
import consentui.FormErrorCallback;
import consentupdate.UpdateSuccessListener;
import state.DrawingPickState;

public final class MainActivityCallback implements androidx.activity.result.ActivityResultCallback, UpdateSuccessListener {

    public final int kind;

    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // consentupdate.UpdateSuccessListener
    public final void onUpdateSuccess() {
        MainActivity mainActivity = this.activity;
        eb1.e(mainActivity, "this$0");
        ConsentHelper consentHelper = new ConsentHelper(mainActivity);
        // When ads can already be requested no form is needed, so the helper gets a null error,
        // which logs nothing and initializes ads if the activity's consentInfo also allows it.
        if (((ConsentInfo) ConsentComponents.of(mainActivity).consentInfoProvider.get()).canRequestAds()) {
            consentHelper.onConsentFormDone(null);
            return;
        }
        FormLoader formLoader = (FormLoader) ConsentComponents.of(mainActivity).formLoaderProvider.get();
        // Form work runs on the main thread; this is checked here and checked again before the
        // pending form is read.
        ThreadChecks.assertMainThread();
        FormRequest formRequest = new FormRequest(mainActivity, consentHelper);
        FormErrorCallback errorCallback = new FormErrorCallback(consentHelper);
        formLoader.getClass();
        ThreadChecks.assertMainThread();
        LoadedForm loadedForm = formLoader.pendingForm.get();
        // If no form has been loaded yet, the error callback receives a ConsentError with code 3
        // and no form is shown.
        if (loadedForm == null) {
            errorCallback.onError(new ConsentError("No available form can be built.", 3).toFormError());
            return;
        }
        FormRequest providedRequest = (FormRequest) formLoader.formRequestProvider.get();
        // The loaded form is attached to the provided request, whose component supplies the
        // presenter; the new formRequest built above, which is tied to the helper, is the one
        // presented.
        providedRequest.form = loadedForm;
        ((FormPresenter) providedRequest.component().presenterProvider.get()).present(formRequest, errorCallback);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        Context activity = this.activity;
        switch (kind) {
            case 0: {
                Uri uri = (Uri) result;
                eb1.e(activity, "this$0");
                // A null Uri means the picker returned nothing, so nothing happens.
                if (uri != null) {
                    try {
                        // Decoding errors from the content resolver land in the catch below, which
                        // shows a short toast instead of opening the drawing screen.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                        if (bitmap != null) {
                            // The bitmap goes through the shared DrawingPickState rather than the
                            // Intent, with useResource reset to false.
                            DrawingPickState drawingPickState = DrawingPickState.current;
                            drawingPickState.useResource = false;
                            drawingPickState.bitmap = bitmap;
                            activity.startActivity(new Intent(activity, StartDrawingActivity.class));
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "some error occurred", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    break;
                }
                break;
            }
            default: {
                Boolean granted = (Boolean) result;
                eb1.e(activity, "this$0");
                // Whatever the user chose, the preference named by permission_preference is set to
                // requested, so the result only records that the request happened.
                String string = activity.getString(R.string.permission_preference);
                eb1.d(string, "getString(...)");
                SharedPreferences.Editor edit = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
                edit.putString(string, "requested");
                // apply writes asynchronously, so the value may not be on disk yet when this
                // method returns.
                edit.apply();
                return;
            }
        }
    }
}
