// Stands in for a library's shared Parcelable creator: kind 8 makes app.state.SavedState.
package creator;

import android.os.Parcel;
import android.os.Parcelable;
import app.state.SavedState;
import saved.SavedStateBase;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
  public final int kind;

  public StateCreator(int kind) {
    this.kind = kind;
  }

  public Object createFromParcel(Parcel parcel) {
    return createFromParcel(parcel, null);
  }

  public Object createFromParcel(Parcel parcel, ClassLoader loader) {
    switch (kind) {
      case 8:
        return new SavedState(parcel, loader);
      default:
        return new SavedStateBase(parcel, loader);
    }
  }

  public Object[] newArray(int size) {
    switch (kind) {
      case 8:
        return new SavedState[size];
      default:
        return new SavedStateBase[size];
    }
  }
}
