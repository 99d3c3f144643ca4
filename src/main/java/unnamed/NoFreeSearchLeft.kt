/*
 * A SearchState that carries the ActionLink offered as its upgrade action.
 */
package unnamed

data class NoFreeSearchLeft(
    val upgradeAction: ActionLink
) : SearchState
