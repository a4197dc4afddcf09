// Stands in for AndroidX lifecycle Observer.
package androidx.lifecycle;

public interface Observer {
  void onChanged(Object value);
}
