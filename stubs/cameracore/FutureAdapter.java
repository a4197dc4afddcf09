// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.getFuture.
package cameracore;

import async.AsyncResult;
import concurrent.Completer;
import concurrent.CompleterResolver;

/**
 * Unlike AndroidX, a completer left unresolved is never failed when garbage-collected.
 */
public final class FutureAdapter {
  public static AsyncResult getFuture(CompleterResolver resolver) {
    Completer completer = new Completer();
    try {
      completer.label = resolver.attachCompleter(completer);
    } catch (Exception e) {
      completer.setException(e);
    }
    return new AsyncResult(completer.future);
  }
}
