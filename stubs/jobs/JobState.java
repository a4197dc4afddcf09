// Stands in for kotlinx.coroutines' JobSupport: runs completion handlers when the job ends (at once if it has).
package jobs;

import java.util.ArrayList;
import java.util.List;

public class JobState implements JobHandle {
  public boolean done;
  public Object result;
  public Throwable cause;
  public final List<bridge.CompleterBridge> handlers = new ArrayList<>();

  /**
   * onCancelling is ignored and no handle is returned, unlike kotlinx, which can also run handlers
   * when cancelling begins.
   */
  public void onCompletion(boolean onCancelling, boolean invokeImmediately, bridge.CompleterBridge handler) {
    synchronized (this) {
      if (!done) {
        handlers.add(handler);
        return;
      }
    }
    if (invokeImmediately) {
      handler.invoke(cause);
    }
  }

  public void complete(Object result, Throwable cause) {
    List<bridge.CompleterBridge> waiting;
    synchronized (this) {
      if (done) {
        return;
      }
      done = true;
      this.result = result;
      this.cause = cause;
      waiting = new ArrayList<>(handlers);
      handlers.clear();
    }
    for (bridge.CompleterBridge handler : waiting) {
      handler.invoke(cause);
    }
  }
}
