package unnamed;

import java.util.List;

/** A node of a character tree: the nodes that follow it on a character. */
public interface Node {
    List<Node> childrenOf(char ch);
}
