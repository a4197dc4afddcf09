/*
 * Routes clicks for several unrelated views through one listener, with kind choosing the action
 * and the target cast to match. Kind 0 triggers back on a ChooseActivity, 2 empties a
 * ClearTextIcon's EditText, 3 toggles a DropdownIcon's popup, and any kind other than 0 to 3
 * toggles password masking on a PasswordToggleIcon's TextView. Kind and target must agree or the
 * cast throws.
 */
package app.callbacks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.google.android.gms.internal.ads.eb1;

import textfield.ClearTextIcon;
import textfield.DropdownIcon;
import textfield.PasswordToggleIcon;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChooseActivity activity = (ChooseActivity) target;
                eb1.e(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                com.google.android.material.datepicker.MaterialDatePicker picker = (com.google.android.material.datepicker.MaterialDatePicker) target;
                picker.getSelection();
                throw null;
            }
            case 2: {
                ClearTextIcon clearTextIcon = (ClearTextIcon) target;
                EditText editText = clearTextIcon.editText;
                // With no EditText attached the click does nothing, not even the icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refreshIconState runs after the text is emptied, so it sees the new content.
                    clearTextIcon.refreshIconState();
                    return;
                }
                return;
            }
            case 3:
                ((DropdownIcon) target).togglePopup();
                return;
            default: {
                PasswordToggleIcon toggleIcon = (PasswordToggleIcon) target;
                TextView textView = toggleIcon.textView;
                if (textView != null) {
                    // The selection end is read before the switch and put back afterwards, because
                    // changing the transformation method can move the cursor; -1, meaning no
                    // selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = toggleIcon.textView;
                    // Text that isn't masked yet becomes masked, and masked text is shown plain.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleIcon.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleIcon.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleIcon.textView.setSelection(selectionEnd);
                    }
                    toggleIcon.refreshIconState();
                    return;
                }
                return;
            }
        }
    }
}
