/*
 * Static null checks that hand back their argument, so they can wrap an assignment; any null
 * throws a NullPointerException without a message.
 */
package unnamed;

import java.util.Collection;

public final class Preconditions3 {

    private Preconditions3() {
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> T checkNotNull(T object) {
        return requireNonNull(object);
    }

    /**
     * The collection itself is checked before its elements are iterated, and the first null
     * element stops the loop.
     */
    public static <T> Collection<T> checkElementsNotNull(Collection<T> collection) {
        requireNonNull(collection);
        for (T element : collection) {
            requireNonNull(element);
        }
        return collection;
    }
}
