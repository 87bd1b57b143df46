/*
 * Offers a reference-identity check: isSame is true only for one object.
 */
package unnamed;

public interface ObjectIdentity {

    static <T> boolean isSame(T o1, T o2) {
        return o1 == o2;
    }

}
