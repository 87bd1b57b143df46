/*
 * An empty marker interface; NoOpLogger implements it with no methods.
 */
package unnamed;

public interface Logger6 {
}
