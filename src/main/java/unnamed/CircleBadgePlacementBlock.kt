package unnamed

import androidx.compose.ui.layout.Placeable

class CircleBadgePlacementBlock(
    private val size: Int,
    private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {

    // Places the placeable in the center of a square of the given size.
    override fun invoke(scope: Placeable.PlacementScope) {
        val width = placeable.width
        with(scope) {
            // Offsets are half the size difference, truncated toward zero; size 40 with width 25
            // gives x = 7. A placeable larger than size gets a negative offset.
            placeable.place(
                ((size - width).toFloat() / 2.0f).toInt(),
                ((size - placeable.height).toFloat() / 2.0f).toInt()
            )
        }
    }
}
