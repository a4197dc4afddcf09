// Stands in for the consent SDK's component graph: lazy providers over the module's objects.
package consent;

import android.content.Context;

public final class ConsentComponents {
  public final LazyProvider consentInfoProvider;
  public final LazyProvider formLoaderProvider;
  public final LazyProvider presenterProvider;

  public ConsentComponents(ConsentModule module) {
    consentInfoProvider = new LazyProvider(module.infoProvider::provide);
    formLoaderProvider = new LazyProvider(() -> new FormLoader(this));
    presenterProvider = new LazyProvider(() -> new FormPresenter(this));
  }

  public static ConsentComponents of(Context context) {
    return ConsentModule.get(context).components;
  }
}
