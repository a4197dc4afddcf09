// Stands in for the ads SDK's ad size helper object that the banner code reads and leaves unused.
package com.google.android.gms.internal.ads;

public final class ky0 {
}
