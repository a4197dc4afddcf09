// Stands in for the consent SDK's internal error, turned into the form error value.
package consent;

import com.google.android.gms.internal.ads.bq0;

public final class ConsentError extends Exception {
  public final int code;

  public ConsentError(String message, int code) {
    super(message);
    this.code = code;
  }

  public bq0 toFormError() {
    return new bq0(getMessage(), code);
  }
}
