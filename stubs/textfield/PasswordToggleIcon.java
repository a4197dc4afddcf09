// Stands in for Material's password-toggle end icon: checked while the password shows unmasked.
package textfield;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageButton;

public class PasswordToggleIcon extends ImageButton {
  public EditText textView;
  public boolean checked;

  public PasswordToggleIcon(Context context) {
    super(context);
  }

  public void refreshIconState() {
    checked = textView != null && !(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    setActivated(checked);
  }
}
