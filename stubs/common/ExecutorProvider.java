// Stands in for CameraX's CameraXExecutors: the direct and the main-thread executors.
package common;

import execution.SimpleExecutor;
import util.CameraExecutor;

public final class ExecutorProvider {
  static final SimpleExecutor DIRECT = new SimpleExecutor();
  static final CameraExecutor MAIN = new CameraExecutor();

  public static SimpleExecutor directExecutor() {
    return DIRECT;
  }

  public static CameraExecutor mainThread() {
    return MAIN;
  }
}
