/*
 * Lets an object expose its TreeNode, or null when it has none.
 */
package unnamed

interface HolderProvider {
    fun getHolder(): TreeNode?
}
