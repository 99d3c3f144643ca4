/*
 * Rectangle of two corner offsets, buildable from a FloatRect in the default coordinate space.
 */
package unnamed

data class SpatialRect(val topLeft: SpatialOffset, val bottomRight: SpatialOffset) {
    constructor(value: FloatRect) : this(
        topLeft = SpatialOffset(value.packedTopLeft(), CoordinateSpace.Default),
        bottomRight = SpatialOffset(value.packedRightBottom(), CoordinateSpace.Default)
    )
}
