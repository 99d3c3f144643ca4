/*
 * Carries three values into a Compose ModifierNode: create builds a node with them, and update
 * copies them onto an existing node. equals and hashCode decide whether a new element counts as
 * changed.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

private class ModifierElement(
    val config: ModifierConfig,
    val style: RequestQueue,
    val mode: ModifierMode,
) : ModifierNodeElement<ModifierNode>() {
    public override fun create(): ModifierNode = ModifierNode().also {
        it.config = config
        it.style = style
        it.mode = mode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is ModifierElement &&
            config == other.config &&
            style == other.style &&
            mode == other.mode
    }

    /**
     * Mixes the fields with a factor of 31; the false term is the same for every instance, so
     * equal elements still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + style.hashCode()
        // a fixed false flag also takes part in the hash
        result = 31 * result + false.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun inspectableProperties(info: InspectorInfo) {}
    public override fun update(node: ModifierNode) {
        node.config = config
        node.style = style
        node.mode = mode
    }
}
