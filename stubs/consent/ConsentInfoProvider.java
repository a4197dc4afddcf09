// Stands in for the consent SDK's provider of the application's one ConsentInfo.
package consent;

import android.content.Context;

public final class ConsentInfoProvider {
  public final Context context;
  public ConsentInfo info;

  public ConsentInfoProvider(Context context) {
    this.context = context;
  }

  public synchronized ConsentInfo provide() {
    if (info == null) info = new ConsentInfo(context);
    return info;
  }
}
