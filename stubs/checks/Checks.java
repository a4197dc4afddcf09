// Stands in for AndroidX core's Preconditions.checkNotNull.
package checks;

public final class Checks {
  public static void verify(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }
}
