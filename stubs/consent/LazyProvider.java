// Stands in for the consent SDK's lazy provider: makes its object on the first get and keeps it.
package consent;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazyProvider {
  public final Supplier<Object> value;

  public LazyProvider(Supplier<Object> maker) {
    value = Suppliers.memoize(maker);
  }

  public Object get() {
    return value.get();
  }
}
