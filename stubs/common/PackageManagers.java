// Stands in for play-services-base's package manager wrapper: hands on to the context's PackageManager.
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageManagers {
  public final Context context;

  public PackageManagers(Context context) {
    this.context = context;
  }

  public static PackageManagers of(Context context) {
    return new PackageManagers(context);
  }

  public ApplicationInfo getApplicationInfo(String name, int flags) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(name, flags);
  }
}
