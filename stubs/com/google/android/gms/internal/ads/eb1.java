// Stands in for the ads SDK's copy of Kotlin's Intrinsics null and equality checks; hands on to kotlin-stdlib.
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class eb1 {
  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void b(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void d(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void e(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }
}
