// Stands in for AndroidX ViewCompat.performReceiveContent: returns what the view left, null when it took everything.
package contentinfo;

import android.text.Editable;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiver {
  public static Object performReceive(View view, Object info) {
    if (info instanceof ContentInfo) {
      return view.performReceiveContent((ContentInfo) info);
    }
    // Unlike ViewCompat, this path ignores any receive-content listener set on the view and pastes
    // every item's text over the selection.
    CompatContentInfoBuilder compat = (CompatContentInfoBuilder) info;
    if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Editable)) {
      return info;
    }
    TextView textView = (TextView) view;
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < compat.clip.getItemCount(); i++) {
      text.append(i > 0 ? "\n" : "").append(compat.clip.getItemAt(i).coerceToText(view.getContext()));
    }
    int start = textView.getSelectionStart(), end = textView.getSelectionEnd();
    ((Editable) textView.getText()).replace(Math.max(0, Math.min(start, end)), Math.max(0, Math.max(start, end)), text);
    return null;
  }
}
