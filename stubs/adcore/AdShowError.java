// Stands in for the ads SDK's ad error: a code and a message.
package adcore;

public class AdShowError {
  public final int code;
  public final String message;

  public AdShowError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return code + ": " + message;
  }
}
