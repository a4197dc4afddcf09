/*
 * Wraps Context.bindService and unbindService so service bindings go through one process-wide
 * tracker. bind refuses a named component whose package carries the stopped flag. For connections
 * that are not InternalConnection, it records the connection in a shared map before binding and
 * drops the record when binding fails or throws. unbind looks the connection up, unbinds it, and
 * clears the record even if unbinding throws. Binding picks between the flag-based bindService and
 * BindCompat with an executor, while unbinding ignores argument, state and no-such-element
 * exceptions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import binding.InternalConnection;

import common.Checks;
import common.PackageManagers;

import compat.BindCompat;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * tracker; the lock only guards creation.
     */
    public static volatile ConnectionTracker instance = null;
    public static final Object lock = new Object();
    /**
     * Each key maps to itself, the same ServiceConnection object. An entry exists only for a
     * non-InternalConnection connection from just before its bind until a failed bind or its
     * unbind.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();
    public static ConnectionTracker getInstance() {
        ConnectionTracker connectionTracker;
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        connectionTracker = instance;
        Checks.checkNotNull(connectionTracker);
        return connectionTracker;
    }
    /**
     * For a tracked connection, this unbinds the stored value and removes the entry in finally, so
     * the record goes even if an uncaught exception escapes. The return skips the second unbind
     * below. Untracked and InternalConnection connections go straight to unbindService. The three
     * ignored exceptions let a repeated or stale unbind pass quietly.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof InternalConnection)) {
            ConcurrentHashMap concurrentHashMap = bindings;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    try {
                        context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                    } catch (IllegalArgumentException ignored) {
                    } catch (IllegalStateException ignored) {
                    } catch (NoSuchElementException ignored) {
                    }
                    return;
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalStateException ignored) {
        } catch (NoSuchElementException ignored) {
        }
    }
    public final boolean bind(Context context, String caller, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        // A package that cannot be found (NameNotFoundException) is not refused and falls through
        // to the bind attempt.
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // refuse to bind into a stopped package
                if ((PackageManagers.of(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (!(serviceConnection instanceof InternalConnection)) {
            ConcurrentHashMap concurrentHashMap = bindings;
            // The warning fires only when an equal but distinct connection object is already
            // stored. Registering the very same object again leaves the entry unchanged and logs
            // nothing.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (putIfAbsent != null && serviceConnection != putIfAbsent) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, caller, intent.getAction()));
            }
            try {
                // The executor overload is used only on API 29 (Q) or later with a non-null
                // executor; otherwise the plain flag-based bindService runs.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                    bound = context.bindService(intent, serviceConnection, i);
                } else {
                    bound = BindCompat.bindService(i, context, intent, serviceConnection, executor);
                }
                if (!bound) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // exact object, so an equal connection registered by someone else is kept.
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
                return bound;
            } catch (Throwable th) {
                // Cleans up before rethrowing, so a bind that throws never leaves the connection
                // recorded as bound.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
            bound = context.bindService(intent, serviceConnection, i);
        } else {
            bound = BindCompat.bindService(i, context, intent, serviceConnection, executor);
        }
        return bound;
    }
}
