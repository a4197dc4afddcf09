// Stands in for AndroidX InputContentInfoCompat: content an input method offers, over the platform InputContentInfo.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import inputinfo.ContentInfoSource;

public final class InputContentInfo {
  public final ContentInfoSource impl;

  public InputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
    // Always wraps the platform class, whatever the API level; AndroidX uses its own
    // implementation below API 25.
    impl = new Platform(new android.view.inputmethod.InputContentInfo(contentUri, description, linkUri));
  }

  static final class Platform implements ContentInfoSource {
    final android.view.inputmethod.InputContentInfo info;

    Platform(android.view.inputmethod.InputContentInfo info) {
      this.info = info;
    }

    public void requestPermission() {
      info.requestPermission();
    }

    public Object unwrap() {
      return info;
    }

    public ClipDescription getDescription() {
      return info.getDescription();
    }

    public Uri getContentUri() {
      return info.getContentUri();
    }

    public Uri getLinkUri() {
      return info.getLinkUri();
    }
  }
}
