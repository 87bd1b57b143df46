package unnamed;

/**
 * Structural information about a type and its members.
 *
 */
public interface TypeDescriptor
{
    boolean isPrimitive();

    TypeDescriptor getDeclaringType();

    TypeMember[] getMembers();

    Class<?> getRawClass();
}
