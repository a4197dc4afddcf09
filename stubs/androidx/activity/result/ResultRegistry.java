// Stands in for AndroidX ActivityResultRegistry: one request code per registered key, results handed to its callback.
package androidx.activity.result;

import android.content.Intent;
import androidx.activity.n_2;
import contracts.ResultContract;
import java.util.ArrayList;

public final class ResultRegistry {
  public final ArrayList<d_2> launchers = new ArrayList<>();

  public d_2 c(String key, n_2 owner, ResultContract contract, c_2 callback) {
    int code = 0;
    while (code < launchers.size() && !launchers.get(code).key.equals(key)) {
      code++;
    }
    d_2 launcher = new d_2(key, code, owner, contract, callback);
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
    d_2 launcher = launchers.get(code);
    launcher.callback.j(launcher.contract.parse(resultCode, data, grants));
    return true;
  }
}
