/*
 * Removes one trailing entry, preferring the secondary list and falling back to routes, and passes
 * removeLast through unchanged.
 */
package unnamed

class LastItemTrimmer(
    val removeLast: Boolean
) : Effect {
    val isActive: Boolean = true

    override fun trimLastItem(input: TrimInput): TrimResult {
        val routes = input.routes
        val secondary = input.secondary
        if (!isActive) {
            val list = routes.toMutableList()
            if (list.isNotEmpty()) {
                list.removeAt(routes.lastIndex)
            }
            return TrimResult(
                routes = list,
                secondary = secondary,
                removeLast = removeLast
            )
        }
        // With no secondary entries the last route is dropped; empty routes stay empty.
        if (secondary.isEmpty()) {
            val list = routes.toMutableList()
            if (list.isNotEmpty()) {
                list.removeAt(routes.lastIndex)
            }
            return TrimResult(
                routes = list,
                secondary = secondary,
                removeLast = removeLast
            )
        }
        // Secondary is known to be non-empty here: routes [A, B] with secondary [X] yields
        // secondary [] and unchanged routes, and a second call then yields routes [A].
        val list = secondary.toMutableList()
        list.removeAt(secondary.lastIndex)
        return TrimResult(
            routes = routes,
            secondary = list,
            removeLast = removeLast
        )
    }
}
