// Stands in for CameraX's ZslControlImpl: keeps the newest images in a ring buffer, closing the oldest.
package app.camera.internal;

import java.util.ArrayDeque;

public final class ZslController {
  public final RingBuffer imageRingBuffer;

  public ZslController(int size) {
    imageRingBuffer = new RingBuffer(size);
  }

  public static final class RingBuffer {
    public final int size;
    public final ArrayDeque<core.CameraImage> images = new ArrayDeque<>();

    public RingBuffer(int size) {
      this.size = size;
    }

    public synchronized void enqueue(core.CameraImage image) {
      images.addLast(image);
      while (images.size() > size) {
        images.removeFirst().close();
      }
    }
  }
}
