// Stands in for AndroidX lifecycle Observer.
package androidx.lifecycle;

public interface c0_2 {
  void f(Object value);
}
