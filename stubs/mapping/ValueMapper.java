// Stands in for AndroidX arch's Function, as CameraX uses it: maps one value to another.
package mapping;

public interface ValueMapper {
  Object map(Object value);
}
