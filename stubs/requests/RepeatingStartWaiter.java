// Stands in for CameraX's wait-for-repeating-request-start: holds the completer the first frame resolves.
package requests;

public class RepeatingStartWaiter {
  public concurrent.Completer completer;
}
