// Stands in for a CameraX camera's operating-mode listener: the mode it runs in; reset() starts a fresh session.
package cameraconfig;

public final class OperatingModeListener {
  public final Object lock = new Object();
  public final String cameraId;
  public int mode;
  public int sessions;

  public OperatingModeListener(String cameraId) {
    this.cameraId = cameraId;
  }

  public void reset() {
    synchronized (lock) {
      sessions++;
    }
  }
}
