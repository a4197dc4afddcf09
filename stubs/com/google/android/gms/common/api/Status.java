// Stands in for play-services-base's Status: a status code and its message.
package com.google.android.gms.common.api;

public final class Status {
  public final int y;
  public final String Q;

  public Status(int code, String message) {
    y = code;
    Q = message;
  }
}
