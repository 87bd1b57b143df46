/*
 * Header type passed to RefreshListener's header callbacks; it declares no members.
 */
package unnamed;

public interface RefreshHeader {
}
