// Stands in for CameraX's InternalImageProcessor process task: hands the processed input to its completer.
package app.camera.internal;

public final class ImageProcessRunnable implements Runnable {
  public final tasks.MultiCallback processor;
  public final com.google.android.gms.internal.ads.bq0 input;
  public final concurrent.Completer completer;
  public final int kind;

  public ImageProcessRunnable(tasks.MultiCallback processor, com.google.android.gms.internal.ads.bq0 input,
      concurrent.Completer completer, int kind) {
    this.processor = processor;
    this.input = input;
    this.completer = completer;
    this.kind = kind;
  }

  @Override
  public void run() {
    completer.set(input);
  }
}
