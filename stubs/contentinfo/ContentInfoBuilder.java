// Stands in for AndroidX ContentInfoCompat.Builder: clip, source, link and extras of received content.
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public abstract class ContentInfoBuilder {
  public final ClipData clip;
  public final int source;
  public Uri linkUri;
  public Bundle extras;

  public ContentInfoBuilder(ClipData clip, int source) {
    this.clip = clip;
    this.source = source;
  }

  public void setLinkUri(Uri linkUri) {
    this.linkUri = linkUri;
  }

  public void setExtras(Bundle extras) {
    this.extras = extras;
  }

  public abstract Object build();
}
