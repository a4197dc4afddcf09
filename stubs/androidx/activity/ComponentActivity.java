// Stands in for AndroidX ComponentActivity: a back dispatcher and an activity-result registry over the platform Activity.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ResultRegistry;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends activity and permission results by request code to its registry; permission results carry
 * result code 0 and no intent.
 */
public class ComponentActivity extends Activity {
  public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
  public final ResultRegistry activityResultRegistry = new ResultRegistry();
  public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this);

  public OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return onBackPressedDispatcher;
  }

  @Override
  public void onBackPressed() {
    onBackPressedDispatcher.onBackPressed();
  }

  @Override
  protected void onActivityResult(int code, int resultCode, Intent data) {
    if (!activityResultRegistry.deliver(code, resultCode, data, null)) {
      super.onActivityResult(code, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int code, String[] permissions, int[] grants) {
    activityResultRegistry.deliver(code, 0, null, grants);
  }
}
