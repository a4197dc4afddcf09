// Stands in for CameraX's future callbacks (a Guava FutureCallback): kind 10 completes with b, others forward the value; failures are passed on.
package tasks;

import com.google.common.util.concurrent.FutureCallback;
import concurrent.Completer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class MultiCallback implements FutureCallback {
  public final Object a;
  public final Completer completer;
  public final Object b;
  public final int kind;
  public Executor executor;

  public MultiCallback(Object a, Completer completer, Object b, int kind) {
    this.a = a;
    this.completer = completer;
    this.b = b;
    this.kind = kind;
    if (a instanceof Executor) {
      executor = (Executor) a;
    }
  }

  @Override
  public void onSuccess(Object value) {
    completer.set(kind == 10 ? b : value);
  }

  @Override
  public void onFailure(Throwable t) {
    if (t instanceof CancellationException) {
      completer.future.cancel(false);
    } else {
      completer.setException(t);
    }
  }
}
