/*
 * Walks the generic parameter types of one reflected method and adds an error for each unresolved
 * type variable, however deeply it is nested. checkType picks a branch by the kind of Type and
 * recurses through type arguments, wildcard bounds and array component types. Plain classes end a
 * branch without error. Errors collect in the caller's list instead of being thrown.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

public class MethodTypeValidator {
    private final Method method;

    public MethodTypeValidator(Method method) {
        this.method = method;
    }

    public void validateParameters(List<Throwable> errors) {
        Type[] paramTypes = method.getGenericParameterTypes();
        for (Type type : paramTypes) {
            checkType(type, errors);
        }
    }

    /**
     * Example: for List<? extends T>[] the walk goes from generic array to parameterized type to
     * wildcard upper bound, and T adds one error.
     */
    private void checkType(Type type, List<Throwable> errors) {
        if (type instanceof TypeVariable) {
            errors.add(new Exception("Method " + method.getName() + "() contains unresolved type variable " + type));
        } else if (type instanceof ParameterizedType) {
            checkParameterized((ParameterizedType) type, errors);
        } else if (type instanceof WildcardType) {
            checkWildcard((WildcardType) type, errors);
        } else if (type instanceof GenericArrayType) {
            checkGenericArray((GenericArrayType) type, errors);
        }
    }

    /**
     * Only the actual type arguments are visited, not the raw or owner type.
     */
    private void checkParameterized(ParameterizedType pt, List<Throwable> errors) {
        for (Type arg : pt.getActualTypeArguments()) {
            checkType(arg, errors);
        }
    }

    private void checkWildcard(WildcardType wt, List<Throwable> errors) {
        for (Type bound : wt.getUpperBounds()) checkType(bound, errors);
        for (Type bound : wt.getLowerBounds()) checkType(bound, errors);
    }

    private void checkGenericArray(GenericArrayType gat, List<Throwable> errors) {
        checkType(gat.getGenericComponentType(), errors);
    }
}
