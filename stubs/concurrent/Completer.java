// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer; Guava's SettableFuture does the work.
package concurrent;

import com.google.common.util.concurrent.SettableFuture;

public final class Completer {
  public final SettableFuture future = SettableFuture.create();
  public Object label;

  public boolean set(Object value) {
    return future.set(value);
  }

  public boolean setException(Throwable error) {
    return future.setException(error);
  }
}
