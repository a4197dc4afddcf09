// Stands in for the ads SDK's mediation adapter creator handed to the ad service.
package com.google.android.gms.internal.ads;

public final class yn {
}
