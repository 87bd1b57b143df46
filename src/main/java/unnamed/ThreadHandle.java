/*
 * A marker interface with no methods, so implementing it needs no code.
 */
package unnamed;

public interface ThreadHandle {
}
