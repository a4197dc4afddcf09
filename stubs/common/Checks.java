// Stands in for the libraries' Preconditions: null checks.
package common;

public final class Checks {
  public static void notNull(Object value) {
    checkNotNull(value);
  }

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException("Argument must not be null");
    }
    return value;
  }
}
