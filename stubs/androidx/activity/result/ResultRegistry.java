// Stands in for AndroidX ActivityResultRegistry: one request code per registered key, results handed to its callback.
package androidx.activity.result;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import contracts.ResultContract;
import java.util.ArrayList;

/**
 * Request codes are list indexes, not random as in AndroidX; registering a key again replaces its
 * launcher under the same code.
 */
public final class ResultRegistry {
  public final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

  public ActivityResultLauncher register(String key, ComponentActivity owner, ResultContract contract, ActivityResultCallback callback) {
    int code = 0;
    while (code < launchers.size() && !launchers.get(code).key.equals(key)) {
      code++;
    }
    ActivityResultLauncher launcher = new ActivityResultLauncher(key, code, owner, contract, callback);
    if (code < launchers.size()) {
      launchers.set(code, launcher);
    } else {
      launchers.add(launcher);
    }
    return launcher;
  }

  public boolean deliver(int code, int resultCode, Intent data, int[] grants) {
    if (code < 0 || code >= launchers.size()) {
      return false;
    }
    ActivityResultLauncher launcher = launchers.get(code);
    launcher.callback.onActivityResult(launcher.contract.parse(resultCode, data, grants));
    return true;
  }
}
