package unnamed

/**
 * The horizontal extent of one display cutout's bounding rect in the status bar, in pixels: its left
 * and right edges and its width.
 */
data class CutoutRegion(
    val left: Int,
    val right: Int,
    val width: Int,
)
