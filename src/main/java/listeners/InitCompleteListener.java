package listeners;

import android.util.Log;

import adclient.InitListener;

/**
 * Queued by MainActivity.initializeAds; called once the ads SDK has finished starting.
 */
public final class InitCompleteListener implements InitListener {
  @Override
  public final void onInitialized(Object status) {
    Log.d("MainActivity", "ads initialized: " + status);
  }
}
