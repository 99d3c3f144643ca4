/*
 * Describes a semantics modifier that adds properties to a node without clearing the existing
 * ones. create builds a SemanticsModifierNode with clearAndSetSemantics false, and update copies
 * the two constructor values onto a node that already exists. equals compares the lambda by
 * identity, so a new lambda instance counts as a changed element.
 */
package unnamed

class AppendedSemanticsElement(
    val mergeDescendants: Boolean,
    val configAction: SemanticsPropertyReceiver.() -> Unit,
) : ModifierNodeElement<SemanticsModifierNode>(), SemanticsModifier {

    // Built anew on every access
    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().also { config ->
            config.isMergingSemanticsOfDescendants = mergeDescendants
            config.configAction()
        }

    override fun create(): SemanticsModifierNode =
        SemanticsModifierNode(
            mergeDescendants = mergeDescendants,
            clearAndSetSemantics = false,
            configAction = configAction,
        )

    override fun update(node: SemanticsModifierNode) {
        node.mergeDescendants = mergeDescendants
        node.configAction = configAction
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "semantics"
        properties["mergeDescendants"] = mergeDescendants
        // Reading semanticsConfiguration here runs configAction again on a fresh configuration, so
        // the inspector sees the properties without touching the node.
        SemanticsInspector.inspect(this, semanticsConfiguration)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AppendedSemanticsElement &&
            mergeDescendants == other.mergeDescendants &&
            configAction === other.configAction
    }

    override fun hashCode(): Int {
        var result = mergeDescendants.hashCode()
        result = 31 * result + configAction.hashCode()
        return result
    }
}
