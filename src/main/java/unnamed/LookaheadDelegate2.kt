/*
 * Measures a node in the lookahead pass by handing measurement, intrinsic sizes and alignment-line
 * queries to policies reached through the outer coordinator's layout node. The four intrinsic
 * queries follow one pattern: they take the node's intrinsics holder, get its measure policy and
 * layout node, and ask the policy with that node's outer coordinator. An alignment-line query
 * records on the parent lookahead pass delegate whether the line was read during measurement or
 * during layout. It then lays out children with the placing-for-alignment flag set and caches the
 * result. Measure stores the constraints, resets each child's parent usage, runs the measure
 * policy and applies its result to this delegate.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Lookahead delegate that forwards measurement and intrinsics to the layout node's policies.
 */
internal class LookaheadDelegate2(
    coordinator: InnerCoordinator,
) : LookaheadMeasureNode(coordinator) {
    /**
     * Calls replace() on the non-null result of the layout node's y(), and throws
     * NullPointerException if that result is null.
     */
    override fun notifyMeasured() {
        outerCoordinator.layoutNode.y()!!.replace()
    }

    override fun maxIntrinsicHeight(intrinsicWidth: Int): Int {
        val intrinsics = outerCoordinator.layoutNode.E()
        val policy = intrinsics.measurePolicy()
        val node = intrinsics.layoutNode as LayoutNode
        return policy.maxIntrinsicHeight(node.outerCoordinator, node.o(), intrinsicWidth)
    }

    override fun minIntrinsicHeight(intrinsicWidth: Int): Int {
        val intrinsics = outerCoordinator.layoutNode.E()
        val policy = intrinsics.measurePolicy()
        val node = intrinsics.layoutNode as LayoutNode
        return policy.minIntrinsicHeight(node.outerCoordinator, node.o(), intrinsicWidth)
    }

    override fun minIntrinsicWidth(intrinsicHeight: Int): Int {
        val intrinsics = outerCoordinator.layoutNode.E()
        val policy = intrinsics.measurePolicy()
        val node = intrinsics.layoutNode as LayoutNode
        return policy.minIntrinsicWidth(node.outerCoordinator, node.o(), intrinsicHeight)
    }

    override fun maxIntrinsicWidth(intrinsicHeight: Int): Int {
        val intrinsics = outerCoordinator.layoutNode.E()
        val policy = intrinsics.measurePolicy()
        val node = intrinsics.layoutNode as LayoutNode
        return policy.maxIntrinsicWidth(node.outerCoordinator, node.o(), intrinsicHeight)
    }

    override fun calculateAlignmentLinePosition(alignmentLine: AlignmentLineKey): Int {
        val parent = outerCoordinator.layoutNode.t().lookaheadPassDelegate!!
        val alignmentLines = parent.alignmentLines
        if (!parent.duringAlignmentLinesQuery) {
            val layoutDelegate = parent.layoutDelegate
            // A read during lookahead measuring marks the line as used by measurement, and stale
            // lines request a pending lookahead layout for alignment.
            if (layoutDelegate.layoutState == NodeLayoutState.LookaheadMeasuring) {
                alignmentLines.usedByModifierMeasurement = true
                if (alignmentLines.dirty) {
                    layoutDelegate.lookaheadLayoutPending = true
                    layoutDelegate.lookaheadLayoutPendingForAlignment = true
                }
            } else {
                alignmentLines.usedByModifierLayout = true
            }
        }
        // The flag is set only around layoutChildren, so children are placed in order to compute
        // alignment, and it is cleared straight after.
        parent.innerCoordinator().lookaheadDelegate?.isPlacingForAlignment = true
        parent.layoutChildren()
        parent.innerCoordinator().lookaheadDelegate?.isPlacingForAlignment = false
        // Int.MIN_VALUE marks an alignment line that the node does not provide.
        val position = alignmentLines.lastCalculation[alignmentLine] ?: Int.MIN_VALUE
        cachedAlignmentLines.put(position, alignmentLine)
        return position
    }

    override fun measure(constraints: Long): IntPair3 {
        updateConstraints(constraints)
        val coordinator = outerCoordinator
        val children = coordinator.layoutNode.L()
        val content = children.content
        val size = children.size
        // Children are marked as not used by the parent before the measure policy runs.
        for (i in 0 until size) {
            val child = (content[i] as LayoutNode).y()!!
            child.measuredByParent = ParentUsage.NotUsed
        }
        val layoutNode = coordinator.layoutNode
        // Runs the measure policy with this delegate as the measure scope, then applies the
        // returned result to this delegate, which is itself returned.
        val measureResult = layoutNode.w.k(this, layoutNode.o(), constraints)
        applyMeasureResult(this, measureResult)
        return this
    }
}
