// Stands in for AndroidX ContentInfoCompat's pre-31 builder: the built info is this record itself.
package contentinfo;

import android.content.ClipData;

public final class CompatContentInfoBuilder extends ContentInfoBuilder {
  public CompatContentInfoBuilder(ClipData clip, int source) {
    super(clip, source);
  }

  public Object build() {
    return this;
  }
}
