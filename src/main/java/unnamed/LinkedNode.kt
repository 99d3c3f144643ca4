/*
 * Tree node whose left field tracks the child currently containing an adapter's position.
 * updateNode recomputes that child, dispatches enter to the newly chosen one and detaches the
 * previous one. The attach, detach and contains calls then recurse through these links.
 */
package unnamed

class LinkedNode : ModifierNode(), ValueProvider7, TimedListener {
    var left: LinkedNode? = null
    var right: LinkedNode? = null
    var timestamp = 0L

    fun containsNode(node: MultiTypeAdapter): Boolean {
        // A non-null left decides the answer, even when it returns false; right is asked only when
        // left is null.
        return left?.containsNode(node) ?: right?.containsNode(node) ?: false
    }

    /**
     * Delegates to right, falling back to left only when right is null.
     */
    fun attachNodeTail(adapter: MultiTypeAdapter) {
        (right ?: left)?.attachNodeTail(adapter)
    }

    /**
     * Cascades into both children but clears only left; right stays linked.
     */
    fun detachNodeTail(adapter: MultiTypeAdapter) {
        right?.detachNodeTail(adapter)
        left?.detachNodeTail(adapter)
        left = null
    }

    fun updateNode(adapter: MultiTypeAdapter) {
        val left = this.left

        // Keeps the current left while the adapter's position still lies inside it; otherwise
        // searches the subtree only when attached.
        val newLeft = if (left != null && FlightSearchBase.containsPosition(left, ShareRenderer.positionOf(adapter))) {
            left
        } else if (node.isAttached) {
            val resultHolder = CallbackHolder(0)
            Preconditions2.traverse(this, NodeSearchVisitor(resultHolder, this, adapter, 0))
            resultHolder.value as ValueProvider7? as LinkedNode?
        } else {
            null
        }

        // First match: enter new and detach right; lost match: enter right and detach old; changed
        // match: swap; unchanged: recurse into left, or right if none.
        if (newLeft != null && left == null) {
            FlightSearchBase.dispatchEnter(newLeft, adapter)
            right?.detachNodeTail(adapter)
        } else if (newLeft == null && left != null) {
            right?.let { FlightSearchBase.dispatchEnter(it, adapter) }
            left.detachNodeTail(adapter)
        } else if (newLeft != left) {
            newLeft?.let { FlightSearchBase.dispatchEnter(it, adapter) }
            left?.detachNodeTail(adapter)
        } else {
            newLeft?.updateNode(adapter) ?: right?.updateNode(adapter)
        }

        this.left = newLeft
    }

    fun attachNodeHead(adapter: MultiTypeAdapter) {
        (right ?: left)?.attachNodeHead(adapter)
    }

    override fun onDetach() {
        right = null
        left = null
    }

    override fun accept(time: Long) {
        timestamp = time
    }

    /**
     * Always returns Interpolation.KIND_TWO.
     */
    override fun getValue(): Any? = Interpolation.KIND_TWO
}
