package unnamed

data class CoordinateSpaceConverter(
    private val unscaledContentBounds: FloatRect,
    private val transformation: Marker20
) {
    /**
     * Maps the unscaled content bounds through the transformation's scale and offset.
     *
     * @return A [FloatRect] with each edge scaled and then shifted by the offset.
     */
    fun transformBounds(): FloatRect {
        // Only RealZoomableContentTransformation is supported; any other Marker20 throws
        // ClassCastException here.
        val scale = (transformation as RealZoomableContentTransformation).scale
        val offset = transformation.offset
        // Each edge is scaled then shifted, for example left 10 with x scale 2 and x offset 5
        // gives 25.
        return FloatRect(
            left = unscaledContentBounds.left * scale.packedValue.unpackFloat1() + offset.packedValue.unpackFloat1(),
            top = unscaledContentBounds.top * scale.packedValue.unpackFloat2() + offset.packedValue.unpackFloat2(),
            right = unscaledContentBounds.right * scale.packedValue.unpackFloat1() + offset.packedValue.unpackFloat1(),
            bottom = unscaledContentBounds.bottom * scale.packedValue.unpackFloat2() + offset.packedValue.unpackFloat2()
        )
    }
}

// First float packed into the high 32 bits
private fun Long.unpackFloat1(): Float = Float.fromBits((this shr 32).toInt())

// Second float packed into the low 32 bits
private fun Long.unpackFloat2(): Float = Float.fromBits((this and 0xFFFFFFFFL).toInt())
