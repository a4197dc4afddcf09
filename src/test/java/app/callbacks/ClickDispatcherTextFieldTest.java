/*
 * Exercises three end icons driven by ClickDispatcher kinds 2, 3 and 4: clearing an EditText,
 * toggling an AutoCompleteTextView's dropdown, and toggling password masking on and off.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import textfield.*;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTextFieldTest {
  @Test
  public void endIcons() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    EditText edit = new EditText(activity);
    edit.setText("abc");
    ClearTextIcon clear = new ClearTextIcon(activity);
    clear.editText = edit;
    clear.setOnClickListener(new ClickDispatcher(2, clear));
    // Kind 2 both empties the linked text and hides the clear icon itself.
    clear.performClick();
    assertEquals("", edit.getText().toString());
    assertEquals(View.GONE, clear.getVisibility());
    AutoCompleteTextView field = new AutoCompleteTextView(activity);
    field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
    DropdownIcon dropdown = new DropdownIcon(activity);
    dropdown.autoCompleteTextView = field;
    // The field is placed in the window so its popup can really show, and the looper is idled so
    // layout finishes before the first click.
    activity.setContentView(field);
    dropdown.setOnClickListener(new ClickDispatcher(3, dropdown));
    shadowOf(Looper.getMainLooper()).idle();
    dropdown.performClick();
    // The first click opens the popup and marks the icon activated; the second closes it and
    // clears the activated flag.
    assertTrue(field.isPopupShowing() && dropdown.isActivated());
    dropdown.performClick();
    assertFalse(field.isPopupShowing() || dropdown.isActivated());
    edit.setText("secret");
    edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    // The caret is put at 3 to check that toggling the masking keeps the selection where it was,
    // in both directions.
    edit.setSelection(3);
    PasswordToggleIcon toggle = new PasswordToggleIcon(activity);
    toggle.textView = edit;
    toggle.setOnClickListener(new ClickDispatcher(4, toggle));
    toggle.performClick();
    // Unmasking removes the transformation method entirely, and masking again restores a
    // PasswordTransformationMethod.
    assertNull(edit.getTransformationMethod());
    assertEquals(3, edit.getSelectionEnd());
    assertTrue(toggle.checked);
    toggle.performClick();
    assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
    assertEquals(3, edit.getSelectionEnd());
    assertFalse(toggle.checked);
  }
}
