// Stands in for CameraX's ImageProxy: an image that is closed once.
package core;

public class CameraImage implements AutoCloseable {
  public boolean closed;

  @Override
  public void close() {
    closed = true;
  }
}
