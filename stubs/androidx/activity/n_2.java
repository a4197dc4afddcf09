// Stands in for AndroidX ComponentActivity: a back dispatcher and an activity-result registry over the platform Activity.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ResultRegistry;
import java.util.concurrent.atomic.AtomicInteger;

public class n_2 extends Activity {
  public final AtomicInteger X = new AtomicInteger();
  public final ResultRegistry Y = new ResultRegistry();
  public final a0_2 backDispatcher = new a0_2(this);

  public a0_2 k() {
    return backDispatcher;
  }

  @Override
  public void onBackPressed() {
    backDispatcher.c();
  }

  @Override
  protected void onActivityResult(int code, int resultCode, Intent data) {
    if (!Y.deliver(code, resultCode, data, null)) {
      super.onActivityResult(code, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int code, String[] permissions, int[] grants) {
    Y.deliver(code, 0, null, grants);
  }
}
