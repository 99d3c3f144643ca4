package unnamed

/**
 * A horizontal span of the status bar that no display cutout covers, in pixels: start inclusive,
 * end exclusive, and its width.
 */
data class HorizontalSpan(
    val start: Int,
    val end: Int,
    val width: Int,
)
