// Stands in for Material's MaterialDatePicker: holds the picked selection.
package com.google.android.material.datepicker;

public class l_2 {
  public static int v1;
  public Object selection;

  public Object O() {
    return selection;
  }
}
