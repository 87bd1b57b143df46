/*
 * Abstract base whose subclasses report a single integer through count().
 */
package unnamed;

public abstract class Counter {
    public abstract int count();
}
