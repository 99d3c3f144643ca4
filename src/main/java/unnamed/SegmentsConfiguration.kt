/*
 * Bundles unit sizes, a rectangle count, and per-label texts and placements into one
 * value-compared record.
 */
package unnamed

internal data class SegmentsConfiguration(
    val unitDistance: Float,
    val unitBarWidth: Float,
    val rectCount: Int,
    val labelTexts: List<String?>,
    val labelMarginsAndAnchor: List<MarginsAndAnchor>,
)
