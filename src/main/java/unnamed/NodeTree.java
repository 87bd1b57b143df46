/*
 * Tree node that keeps its visible items and its child nodes by name; hidden items are dropped
 * when added, and a child put under an existing name replaces the old one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeTree extends RemoteRepository {

    private final List<NodeItem> items = new ArrayList<>();
    private final Map<String, NodeTree> childrenByName = new HashMap<>();

    public void addItem(NodeItem item) {
        if (!item.hidden) {
            items.add(item);
        }
    }

    public Map<String, NodeTree> getChildren() {
        // Callers get a read-only view, so children change only through putChild.
        return Collections.unmodifiableMap(childrenByName);
    }

    public void putChild(String name, NodeTree node) {
        childrenByName.put(name, node);
    }
}
