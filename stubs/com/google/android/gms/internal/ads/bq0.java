// Stands in for the ads SDK's error value: a message and a code.
package com.google.android.gms.internal.ads;

public final class bq0 {
  public final String message;
  public final int code;

  public bq0(String message, int code) {
    this.message = message;
    this.code = code;
  }

  @Override
  public String toString() {
    return code + ": " + message;
  }
}
