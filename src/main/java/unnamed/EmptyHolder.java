/*
 * Declares a stateless class that has only a public no-argument constructor.
 */
package unnamed;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
