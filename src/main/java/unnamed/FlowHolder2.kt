/*
 * Holds a mutable state flow seeded with InitialState(null, false) and exposes it read-only; its
 * companion resolves routes recursively.
 */
package unnamed

public class FlowHolder2 {
    @JvmField
    public val state: MutableValueFlow<InitialState> = StateFlowFactory.create(InitialState(null, false))

    @JvmField
    public val uiState: ReadOnlyValueFlow<InitialState> = FlowConversions.asReadOnly(state)

    public companion object {
        @JvmStatic
        fun findRootParent(node: RouteNode): RouteBase? {
            // Follows the first entry into the child whose key matches, and returns the deepest
            // route found, or null when there are no entries.
            val routeEntry = node.entries.firstOrNull() ?: return null
            val parentNode = node.children.firstOrNull { it.key == routeEntry.targetKey }

            if (parentNode != null) {
                val rootParent = findRootParent(parentNode)
                if (rootParent != null) {
                    return rootParent
                }
            }
            return routeEntry.route
        }
    }
}
