// Stands in for AndroidX ContentInfoCompat's API 31 builder: builds a platform ContentInfo.
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

public final class PlatformContentInfoBuilder extends ContentInfoBuilder {
  public PlatformContentInfoBuilder(ClipData clip, int source) {
    super(clip, source);
  }

  public Object build() {
    return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
  }
}
