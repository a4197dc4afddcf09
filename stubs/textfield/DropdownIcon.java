// Stands in for Material's drop-down end icon: opens or closes its AutoCompleteTextView's list.
package textfield;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

public class DropdownIcon extends ImageButton {
  public AutoCompleteTextView autoCompleteTextView;

  public DropdownIcon(Context context) {
    super(context);
  }

  public void togglePopup() {
    AutoCompleteTextView view = autoCompleteTextView;
    if (view == null) {
      return;
    }
    if (view.isPopupShowing()) {
      view.dismissDropDown();
    } else {
      view.requestFocus();
      view.showDropDown();
    }
    setActivated(view.isPopupShowing());
  }
}
