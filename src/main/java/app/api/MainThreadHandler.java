package app.api;

import android.os.Looper;
import common.TaskConfig;

/**
 * Holds a {@link TaskConfig}; the {@link Looper} passed in is accepted but not stored.
 */
public final class MainThreadHandler {

    /**
     * Built when the class loads, so Looper.getMainLooper() is called then, though its result is
     * never kept.
     */
    public static final MainThreadHandler MAIN = new MainThreadHandler(new TaskConfig(17, 0),
            Looper.getMainLooper());

    public final TaskConfig delegate;

    public MainThreadHandler(TaskConfig delegate, Looper looper) {
        this.delegate = delegate;
    }
}
