// Stands in for Material's MaterialDatePicker: holds the picked selection.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
  public Object selection;

  public Object getSelection() {
    return selection;
  }
}
