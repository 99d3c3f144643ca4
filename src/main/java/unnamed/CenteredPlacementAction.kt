package unnamed

import androidx.compose.ui.layout.Placeable

// Places the content centred as if its width and height were swapped (e.g. when rotated by 90 degrees).
class CenteredPlacementAction(
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Offsets are half the size difference, e.g. 100x40 is placed at (-30, 30).
            placeable.place(
                -(placeable.width - placeable.height) / 2,
                -(placeable.height - placeable.width) / 2,
            )
        }
    }
}
