// Stands in for the ads SDK's app-open load task run on a background executor.
package adloading;

import android.content.Context;

import adload.AdLoadListener;
import adsdk.AdRequestWrapper;
import com.google.android.gms.internal.ads.de;

/**
 * Passes its stored arguments, except kind, to a new de and calls a() on it.
 */
public final class AppOpenLoadTask implements Runnable {
  public final Context context;
  public final String unitId;
  public final AdRequestWrapper request;
  public final AdLoadListener listener;
  public final int orientation;
  public final int kind;

  public AppOpenLoadTask(Context context, String unitId, AdRequestWrapper request, AdLoadListener listener, int orientation, int kind) {
    this.context = context;
    this.unitId = unitId;
    this.request = request;
    this.listener = listener;
    this.orientation = orientation;
    this.kind = kind;
  }

  @Override
  public void run() {
    new de(context, unitId, request.requestData, orientation, listener).a();
  }
}
