/*
 * Wraps an ActionLink as a BannerState that prints itself under the name Action.
 */
package unnamed

data class Action3(
    val state: ActionLink
) : BannerState {

    override fun toString(): String = "Action(state=$state)"
}
