package app.api;

import com.google.android.gms.common.api.Status;

/**
 * Exception wrapping a {@link Status}; its message is the status code followed by the status
 * message.
 */
public class ApiException extends Exception {

    /** The wrapped status. */
    public final Status status;

    /**
     * Creates a new instance with a given status.
     *
     * @param status the status.
     */
    public ApiException(Status status) {
        // A null second part becomes an empty string, so the message never ends in the literal
        // text null.
        super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
        this.status = status;
    }
}
