/*
 * Footer type passed to RefreshListener's footer callbacks; it declares no members.
 */
package unnamed;

public interface RefreshFooter {
}
