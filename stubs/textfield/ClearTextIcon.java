// Stands in for Material's clear-text end icon: shown only while its EditText holds text.
package textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageButton;

public class ClearTextIcon extends ImageButton {
  public EditText editText;

  public ClearTextIcon(Context context) {
    super(context);
  }

  public void refreshIconState() {
    setVisibility(editText != null && editText.length() > 0 ? VISIBLE : GONE);
  }
}
