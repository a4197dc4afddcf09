// Stands in for CameraX's FutureChain.transform; Guava's Futures do the work.
package chaining;

import async.AsyncResult;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

public final class FutureChains {
  public static AsyncResult transform(AsyncResult input, FunctionAdapter function, Executor executor) {
    return new AsyncResult(Futures.transform(input, function, executor));
  }
}
