// Stands in for AndroidX ActivityResultLauncher: launches its contract under its request code.
package androidx.activity.result;

import androidx.activity.n_2;
import contracts.ResultContract;

public final class d_2 {
  public final String key;
  public final int code;
  public final n_2 owner;
  public final ResultContract contract;
  public final c_2 callback;

  public d_2(String key, int code, n_2 owner, ResultContract contract, c_2 callback) {
    this.key = key;
    this.code = code;
    this.owner = owner;
    this.contract = contract;
    this.callback = callback;
  }

  public void Q(Object input) {
    contract.launch(owner, input, code);
  }
}
