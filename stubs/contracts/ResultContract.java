// Stands in for AndroidX ActivityResultContracts: 0 GetContent (a picked Uri), 1 RequestPermission (granted or not).
package contracts;

import android.app.Activity;
import android.content.Intent;

public final class ResultContract {
  public final int kind;

  public ResultContract(int kind) {
    this.kind = kind;
  }

  public void launch(Activity owner, Object input, int code) {
    switch (kind) {
      case 0:
        owner.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input), code);
        return;
      default:
        owner.requestPermissions(new String[] {(String) input}, code);
    }
  }

  public Object parse(int resultCode, Intent data, int[] grants) {
    switch (kind) {
      case 0:
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
      default:
        // Ignores resultCode, unlike AndroidX RequestPermission, which returns false unless it is
        // RESULT_OK.
        return grants != null && grants.length > 0 && grants[0] == 0;
    }
  }
}
