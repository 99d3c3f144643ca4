/*
 * A base node that holds a mutable list of child nodes and offers empty lifecycle hooks for
 * subclasses.
 */
package unnamed

public abstract class TreeNode() {
    val children = ArrayList<TreeNode>()

    open fun onAttach(parent: TreeNode) {}

    open fun onParentChanged(parent: TreeNode) {}

    open fun onDetach() {}

    open fun onRemove(parent: TreeNode) {}

}
