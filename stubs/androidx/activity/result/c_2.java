// Stands in for AndroidX ActivityResultCallback.
package androidx.activity.result;

public interface c_2 {
  void j(Object result);
}
