/*
 * Wraps a list of GateKeeper name-value pairs.
 */
package unnamed

data class Gates(
    val list: List<GateKeeper>
)
