/*
 * Declares a node that can report its parent node, which may be null.
 */
package unnamed

interface InstructionNode {
    fun parent(): InstructionNode?
}
