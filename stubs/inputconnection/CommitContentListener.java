// Stands in for AndroidX InputConnectionCompat.OnCommitContentListener.
package inputconnection;

import android.os.Bundle;
import inputcontent.InputContentInfo;

public interface CommitContentListener {
  boolean onCommitContent(InputContentInfo info, int flags, Bundle extras);
}
