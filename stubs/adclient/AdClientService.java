// Stands in for the ads SDK's local ad service: keeps its settings and reports init done on the main looper.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.yn;

import interstitial.InterstitialAdHandle;

import java.util.ArrayList;

public final class AdClientService {
  public final ArrayList<InitListener> listeners = new ArrayList<>();
  public yn adapterCreator;
  public SettingsParcel settings;

  public synchronized void registerInitListener(InitListener listener) throws RemoteException {
    listeners.add(listener);
  }

  public void setAdapterCreator(yn creator) throws RemoteException {
    adapterCreator = creator;
  }

  public void applyRequestSettings(SettingsParcel parcel) throws RemoteException {
    settings = parcel;
  }

  public void initialize() {
    InterstitialAdHandle.post(() -> {
      ArrayList<InitListener> all;
      synchronized (this) {
        all = new ArrayList<>(listeners);
      }
      for (InitListener l : all) l.onInitialized("READY");
    });
  }
}
