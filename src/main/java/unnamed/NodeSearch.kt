/*
 * Walks an InstructionNode's parent chain for a match, and runs an action when the node has type
 * T.
 */
package unnamed

fun InstructionNode.findFirstAncestor(predicate: (InstructionNode) -> Boolean): InstructionNode? {
    var node: InstructionNode? = this
    while (node != null) {
        if (predicate(node)) return node
        node = node.parent()
    }
    return null
}

inline fun <reified T> InstructionNode.forEachOfType(action: (T) -> Unit) {
    if (this is T) action(this)
}
