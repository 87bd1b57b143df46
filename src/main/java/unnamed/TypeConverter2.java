/*
 * Converter contract: isSupported reports whether a class is handled, and convert turns a value
 * into the given reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 数据类型转换接口，负责具体的转换逻辑
 */
public interface TypeConverter2 {
    boolean isSupported(Class<?> t);
    Object convert(Object value, Type type);
}
