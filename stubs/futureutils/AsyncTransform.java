// Stands in for CameraX's AsyncFunction: maps a value to a future.
package futureutils;

import async.AsyncResult;

public interface AsyncTransform {
  AsyncResult apply(Object value);
}
