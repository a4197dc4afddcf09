// Stands in for CameraX's function wrapper: a Guava Function over a ValueMapper.
package chaining;

import com.google.common.base.Function;
import mapping.ValueMapper;

public final class FunctionAdapter implements Function {
  public final ValueMapper mapper;

  public FunctionAdapter(ValueMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object apply(Object value) {
    return mapper.map(value);
  }
}
