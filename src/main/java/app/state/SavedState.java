/*
 * Saves one checked flag alongside the parent view state. writeToParcel writes the parent state
 * first and then the flag as int 1 or 0, and the parcel constructor reads them back in that same
 * order.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import creator.StateCreator;

import saved.SavedStateBase;

public final class SavedState extends SavedStateBase {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(8);
    public boolean checked;
    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Any stored value other than 1 reads back as false.
        checked = parcel.readInt() == 1;
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        parcel.writeInt(checked ? 1 : 0);
    }
}
