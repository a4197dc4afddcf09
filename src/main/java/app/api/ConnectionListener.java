package app.api;

import listeners.BaseListener;

/**
 * A listener interface extending {@link BaseListener}.
 */
public interface ConnectionListener extends BaseListener{
}
