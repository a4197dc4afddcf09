/*
 * Declares a client's scopes, priority, connection state, configuration with a result handle,
 * disconnection and account name.
 */
package app.api;

import results.ResultHandle;
import java.util.Set;

public interface ClientSettings {
    Set getScopes();
    int getPriority();
    boolean isConnected();
    void configure(ResultHandle resultHandle, Set scopes);
    void disconnect();
    void setAccountName(String accountName);
}
