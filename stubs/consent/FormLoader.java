// Stands in for the consent SDK's form loader: no form is ever preloaded here.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
  public final AtomicReference<LoadedForm> pendingForm = new AtomicReference<>();
  public final LazyProvider formRequestProvider;

  public FormLoader(ConsentComponents components) {
    formRequestProvider = new LazyProvider(() -> {
      FormRequest request = new FormRequest(null, null);
      request.components = components;
      return request;
    });
  }
}
