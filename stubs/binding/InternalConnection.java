// Stands in for play-services-base's internal service connection: keeps the binder it was given.
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class InternalConnection implements ServiceConnection {
  public ComponentName name;
  public IBinder binder;

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    this.name = name;
    this.binder = binder;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    binder = null;
  }
}
