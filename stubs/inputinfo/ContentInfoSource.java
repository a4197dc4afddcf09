// Stands in for AndroidX InputContentInfoCompat's implementation interface.
package inputinfo;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
  void requestPermission();

  Object unwrap();

  ClipDescription getDescription();

  Uri getContentUri();

  Uri getLinkUri();
}
