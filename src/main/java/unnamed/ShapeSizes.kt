/*
 * Default corner shapes: small and medium are rounded by 4, and large has no rounding.
 */
package unnamed

data class Shapes(
    val small: CornerShape = CornerShapes.rounded(4),
    val medium: CornerShape = CornerShapes.rounded(4),
    val large: CornerShape = CornerShapes.rounded(0),
)
