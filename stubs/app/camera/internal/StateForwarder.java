// Stands in for AndroidX LiveData's forwarding observer target: keeps the latest state it is given.
package app.camera.internal;

public final class StateForwarder {
  public Object value;
  public int updates;

  public synchronized void update(Object state) {
    value = state;
    updates++;
  }
}
