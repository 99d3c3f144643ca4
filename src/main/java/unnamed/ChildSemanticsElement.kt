/*
 * Compose modifier element that builds a ProfileFragment node carrying childSemantics in its
 * viewModel field. On update it swaps in the current childSemantics and invalidates the layout
 * node's semantics so the new value takes effect. Equality uses the identity of childSemantics, so
 * only a different instance counts as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ChildSemanticsElement(
    private val childSemantics: FeatureModuleInitializer,
) : ModifierNodeElement<ProfileFragment>() {
    override fun create(): ProfileFragment {
        val node = ProfileFragment()
        node.viewModel = childSemantics
        return node
    }

    override fun update(node: ProfileFragment) {
        node.viewModel = childSemantics
        // Without this, the semantics tree would keep reporting the previous childSemantics after
        // the node is reused.
        node.requireLayoutNode().invalidateSemantics()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "childSemantics"
        properties["properties"] = childSemantics
    }

    override fun hashCode(): Int {
        return childSemantics.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildSemanticsElement) return false
        // Identity, not equals, is compared; the hashCode above still agrees because identical
        // objects share a hash.
        return childSemantics === other.childSemantics
    }
}
