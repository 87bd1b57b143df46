/*
 * Fixes BaseListener's type parameter to CodeHolder and adds no members.
 */
package unnamed;

public interface ValueListener extends BaseListener<CodeHolder> {}
