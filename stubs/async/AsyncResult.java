// Stands in for CameraX's ListenableFuture types (FutureChain and kin); Guava's futures do the work.
package async;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
  public AsyncResult(ListenableFuture delegate) {
    super(delegate);
  }

  public static AsyncResult from(ListenableFuture future) {
    return future instanceof AsyncResult ? (AsyncResult) future : new AsyncResult(future);
  }
}
