// Stands in for the consent SDK's module: one per application, holding the ConsentInfo provider and components.
package consent;

import android.content.Context;

public final class ConsentModule {
  public static ConsentModule current;
  public final Context app;
  public final ConsentInfoProvider infoProvider;
  public final ConsentComponents components;

  public ConsentModule(Context app) {
    this.app = app;
    infoProvider = new ConsentInfoProvider(app);
    components = new ConsentComponents(this);
  }

  public static synchronized ConsentModule get(Context context) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    if (current == null || current.app != app) current = new ConsentModule(app);
    return current;
  }
}
