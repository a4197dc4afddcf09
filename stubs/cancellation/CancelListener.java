// Stands in for AndroidX core's CancellationSignal.OnCancelListener.
package cancellation;

public interface CancelListener {
  void onCancel();
}
