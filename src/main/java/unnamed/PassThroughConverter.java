/*
 * Converter that returns every value unchanged, whatever the destination type; only the support
 * check delegates to TypeUtils.isSupportedType.
 */
package unnamed;

import java.lang.reflect.Type;

public final class PassThroughConverter implements TypeConverter2, TypeConverter {

  @Override
  public final boolean isSupported(Class<?> clazz) {
    return TypeUtils.isSupportedType(clazz);
  }

  @Override
  public final Object convert(Object value) {
    return value;
  }

  @Override
  public final Object convert(Object value, Type destinationType) {
    return value;
  }
}
