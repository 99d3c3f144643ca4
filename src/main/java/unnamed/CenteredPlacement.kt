/*
 * Centers one measured placeable inside a square area whose side is containerSize.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal class CenteredPlacement(
    private val containerSize: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Container 100 and width 30 give x = 35; a child wider than the container gets a
            // negative x.
            placeable.place(
                x = ((containerSize - placeable.width) / 2f).toInt(),
                y = ((containerSize - placeable.height) / 2f).toInt()
            )
        }
    }
}
