/*
 * Holds a shared, static default TaskConfig constructed with 5 and 0.
 */
package app.settings;

import common.TaskConfig;

public final class DefaultSettings {

    public static final TaskConfig DEFAULT_CONFIG = new TaskConfig(5, 0);
}
