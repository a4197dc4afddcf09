// Stands in for CameraX's ImageReaderProxy: hands out its latest image (null if none; IllegalStateException if it cannot).
package imaging;

public interface ImageReaderHandle {
  core.CameraImage acquireLatestImage();
}
