// Stands in for CameraX's Futures utilities; Guava's Futures do the work.
package futureutils;

import async.AsyncResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import concurrent.Completer;
import java.util.concurrent.Executor;
import tasks.MultiCallback;

public final class FutureUtils {
  public static AsyncResult transform(AsyncResult input, AsyncTransform function, Executor executor) {
    return new AsyncResult(Futures.transformAsync(input, function::apply, executor));
  }

  public static void addCallback(AsyncResult future, MultiCallback callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }

  public static AsyncResult immediate(Object value) {
    return new AsyncResult(Futures.immediateFuture(value));
  }

  public static void propagate(boolean propagateCancel, AsyncResult source, Completer completer, Executor executor) {
    Futures.addCallback(source, new MultiCallback(source, completer, null, 0), executor);
    if (propagateCancel) {
      completer.future.addListener(() -> {
        if (completer.future.isCancelled()) {
          source.cancel(true);
        }
      }, MoreExecutors.directExecutor());
    }
  }
}
