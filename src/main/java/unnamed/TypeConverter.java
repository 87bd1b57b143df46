package unnamed;

/**
 * Converter for objects of supported types.
 */
public interface TypeConverter
{
    /**
     * @return  if the type can be converted by this converter
     */
    boolean isSupported(Class<?> clazz);

    /**
     * Counterpart of isSupported; the returned type is left to each implementation.
     */
    Object convert(Object o);
}
