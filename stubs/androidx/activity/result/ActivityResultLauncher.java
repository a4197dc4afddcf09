// Stands in for AndroidX ActivityResultLauncher: launches its contract under its request code.
package androidx.activity.result;

import androidx.activity.ComponentActivity;
import contracts.ResultContract;

/**
 * Hands launch to its contract; unlike AndroidX, it has no unregister().
 */
public final class ActivityResultLauncher {
  public final String key;
  public final int code;
  public final ComponentActivity owner;
  public final ResultContract contract;
  public final ActivityResultCallback callback;

  public ActivityResultLauncher(String key, int code, ComponentActivity owner, ResultContract contract, ActivityResultCallback callback) {
    this.key = key;
    this.code = code;
    this.owner = owner;
    this.contract = contract;
    this.callback = callback;
  }

  public void launch(Object input) {
    contract.launch(owner, input, code);
  }
}
