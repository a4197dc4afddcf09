// Stands in for AndroidX OnBackPressedCallback: one back handler, used while enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {
  public boolean enabled = true;

  public abstract void handleOnBackPressed();
}
