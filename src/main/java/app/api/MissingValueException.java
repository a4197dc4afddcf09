package app.api;

import features.MissingItem;

/**
 * Thrown when a required {@link MissingItem} is not available; the message names the missing item.
 */
public final class MissingValueException extends UnsupportedOperationException {

    public final MissingItem missing;

    /**
     * Creates a new instance for the given missing item.
     * @param missing The missing item.
     */
    public MissingValueException(MissingItem missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing " + missing;
    }
}
