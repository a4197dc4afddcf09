/*
 * Checks exception messages: ApiException joins the status code and message with ": ", using empty
 * text for a null message, and MissingValueException prefixes "Missing ".
 */
package app.api;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.Status;
import features.MissingItem;
import org.junit.Test;

public class ApiExceptionTest {
  @Test
  public void messages() {
    assertEquals("7: Network error", new ApiException(new Status(7, "Network error")).getMessage());
    assertEquals("8: ", new ApiException(new Status(8, null)).getMessage());
    assertEquals("Missing auth_api", new MissingValueException(new MissingItem("auth_api")).getMessage());
  }
}
