/*
 * Holds only a public, mutable hidden flag, which is false until set.
 */
package unnamed;

public class NodeItem {
    public boolean hidden;
}
