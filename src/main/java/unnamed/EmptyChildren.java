/*
 * Provides one shared Node whose childrenOf returns an empty list for every character.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyChildren implements Node {
    public static final Node INSTANCE = new EmptyChildren();

    private EmptyChildren() {
    }

    @Override
    public List<Node> childrenOf(char ch) {
        return Collections.emptyList();
    }
}
