// Stands in for a CameraX counting image reader: counts the images signalled and keeps those it acquires.
package core;

import java.util.ArrayList;
import java.util.List;

public class CountingImageReader {
  public final Object lock = new Object();
  public int pendingCount;
  public final List<CameraImage> images = new ArrayList<>();

  public void handleImage(imaging.ImageReaderHandle reader) {
    CameraImage image = reader.acquireLatestImage();
    if (image != null) {
      synchronized (lock) {
        images.add(image);
      }
    }
  }
}
