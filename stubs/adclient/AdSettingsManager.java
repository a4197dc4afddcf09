// Stands in for the ads SDK's initialization manager: one per process, calls the queued listeners once ready.
package adclient;

import android.content.Context;

import adsdk.RequestSettings;

import java.util.ArrayList;

/**
 * startInitialization creates the local service and an InitStatusListener; the service's posted
 * callback then runs complete, which marks READY and calls each queued pending listener once.
 */
public final class AdSettingsManager {
  public static AdSettingsManager instance;
  public final Object lock = new Object();
  public final Object settingsLock = new Object();
  public boolean initializing;
  public boolean initialized;
  public final ArrayList<InitListener> pendingListeners = new ArrayList<>();
  public AdClientService service;
  public final RequestSettings requestSettings = new RequestSettings();

  public static synchronized AdSettingsManager getInstance() {
    if (instance == null) instance = new AdSettingsManager();
    return instance;
  }

  public String currentStatus() {
    synchronized (lock) {
      return initialized ? "READY" : initializing ? "INITIALIZING" : "NOT_STARTED";
    }
  }

  public void ensureService(Context context) {
    synchronized (settingsLock) {
      if (service == null) service = new AdClientService();
    }
  }

  public void startInitialization(Context context) {
    ensureService(context);
    synchronized (service) {
      if (service.listeners.isEmpty()) service.listeners.add(new InitStatusListener(this));
    }
    service.initialize();
  }

  public void complete() {
    ArrayList<InitListener> queued;
    synchronized (lock) {
      initializing = false;
      initialized = true;
      queued = new ArrayList<>(pendingListeners);
      pendingListeners.clear();
    }
    for (InitListener l : queued) l.onInitialized(currentStatus());
  }
}
