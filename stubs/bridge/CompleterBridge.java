// Stands in for the coroutines-to-future bridge: resolves a completer with the job's result or failure.
package bridge;

public class CompleterBridge {
  public final concurrent.Completer completer;
  public final jobs.JobHandle job;

  public CompleterBridge(concurrent.Completer completer, jobs.JobHandle job) {
    this.completer = completer;
    this.job = job;
  }

  public void invoke(Throwable cause) {
    if (cause != null) {
      completer.setException(cause);
    } else {
      completer.set(((jobs.JobState) job).result);
    }
  }
}
