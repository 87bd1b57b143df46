/*
 * Abstract TreeNode subclass adding a mutable flag that starts as true.
 */
package unnamed

abstract class FlaggedBase : TreeNode()
{
    var flag = true
}
