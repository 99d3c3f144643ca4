/*
 * Bundles a corner shape with an optional border paint and width.
 */
package unnamed

internal data class ComponentShapeParams(
    val shape: CornerShape,
    val borderColor: BorderPaint?,
    val borderWidthDp: FloatWrapper?
)
