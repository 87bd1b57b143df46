/*
 * Declares no members, so it only marks the types that implement it.
 */
package unnamed;

public interface ConfigHolder {
}
