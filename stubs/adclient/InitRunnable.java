// Stands in for the ads SDK's initialization task run on a background executor.
package adclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
  public final AdSettingsManager manager;
  public final Context context;
  public final int kind;

  public InitRunnable(AdSettingsManager manager, Context context, int kind) {
    this.manager = manager;
    this.context = context;
    this.kind = kind;
  }

  @Override
  public void run() {
    manager.startInitialization(context);
  }
}
