// Stands in for the ads SDK's load error: an ad error reported when an ad cannot be loaded.
package ads;

import adcore.AdShowError;

public final class AdLoadError extends AdShowError {
  public AdLoadError(int code, String message) {
    super(code, message);
  }
}
