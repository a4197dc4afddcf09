/*
 * Round-trips SavedState through a Parcel for both checked values and confirms the super state
 * comes back as the same EMPTY_STATE instance.
 */
package app.state;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.AbsSavedState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
  @Test
  public void checkedAfterSuperState() {
    for (boolean checked : new boolean[] {true, false}) {
      SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
      state.checked = checked;
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(state, 0);
      // The int written after the state must read back as 42, which shows SavedState reads exactly
      // as much data as it wrote.
      parcel.writeInt(42);
      parcel.setDataPosition(0);
      SavedState back = parcel.readParcelable(SavedState.class.getClassLoader());
      assertSame(AbsSavedState.EMPTY_STATE, back.superState);
      assertEquals(checked, back.checked);
      assertEquals(42, parcel.readInt());
    }
  }
}
