// Stands in for AndroidX AbsSavedState: a view's saved state that carries its superclass state first.
package saved;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateBase implements Parcelable {
  public Parcelable superState;

  public SavedStateBase(Parcel parcel, ClassLoader loader) {
    superState = parcel.readParcelable(loader);
  }

  public SavedStateBase(Parcelable superState) {
    this.superState = superState;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(superState, flags);
  }
}
