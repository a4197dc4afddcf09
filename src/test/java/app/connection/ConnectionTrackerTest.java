/*
 * Tests how the shared ConnectionTracker records service bindings: failed binds are not recorded,
 * successful binds are recorded per connection except an InternalConnection, and unbind removes
 * entries even when unbindService throws IllegalArgumentException or the connection was never
 * tracked.
 */
package app.connection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.os.IBinder;
import binding.InternalConnection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
  static class Conn implements ServiceConnection {
    public void onServiceConnected(ComponentName name, IBinder binder) {}

    public void onServiceDisconnected(ComponentName name) {}
  }

  @Test
  public void bindTracksAndUnbindReleases() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowApplication shadow = shadowOf(app);
    ConnectionTracker tracker = ConnectionTracker.getInstance();
    // getInstance returns one shared tracker, so its map is cleared first to keep entries from
    // other tests out.
    tracker.bindings.clear();
    PackageInfo info = new PackageInfo();
    info.packageName = "org.stopped";
    info.applicationInfo = new ApplicationInfo();
    // FLAG_STOPPED marks the package as stopped; bind refuses it, and the bound-connection list
    // shows bindService was never reached.
    info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
    shadowOf(app.getPackageManager()).installPackage(info);
    Conn stopped = new Conn(), refused = new Conn(), plain = new Conn(), exec = new Conn();
    InternalConnection internal = new InternalConnection();
    assertFalse(tracker.bind(app, "t", new Intent().setComponent(new ComponentName("org.stopped", "S")), stopped, 1, null));
    ComponentName unbindable = new ComponentName(app, "x.S");
    shadow.declareComponentUnbindable(unbindable);
    // A component declared unbindable makes bindService fail, so bind returns false and records
    // nothing.
    assertFalse(tracker.bind(app, "t", new Intent().setComponent(unbindable), refused, 1, Runnable::run));
    assertTrue(tracker.bindings.isEmpty());
    Intent intent = new Intent().setComponent(new ComponentName("a.b", "S"));
    assertTrue(tracker.bind(app, "t", intent, plain, 1, null));
    // The same intent is bound for three connections: one without an executor, one with an
    // executor and one InternalConnection.
    assertTrue(tracker.bind(app, "t", intent, exec, 1, Runnable::run));
    assertTrue(tracker.bind(app, "t", intent, internal, 1, null));
    // Only the plain and executor connections are tracked; the InternalConnection is bound but not
    // recorded.
    assertEquals(2, tracker.bindings.size());
    List<ServiceConnection> bound = shadow.getBoundServiceConnections();
    assertTrue(bound.containsAll(List.of(plain, exec, internal)) && !bound.contains(stopped));
    tracker.unbind(app, plain);
    tracker.unbind(app, internal);
    // Both reach unbindService in call order, even though the InternalConnection was never
    // tracked.
    assertEquals(List.of(plain, internal), shadow.getUnboundServiceConnections());
    shadow.setUnbindServiceShouldThrowIllegalArgument(true);
    // The IllegalArgumentException from unbinding is absorbed and the entry is still removed; an
    // unknown connection leaves the map unchanged.
    tracker.unbind(app, exec);
    tracker.unbind(app, new Conn());
    assertTrue(tracker.bindings.isEmpty());
  }
}
