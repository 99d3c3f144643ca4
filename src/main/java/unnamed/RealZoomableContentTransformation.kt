/*
 * Immutable value that says how zoomable content is transformed: whether it is specified, its
 * scale and scale metadata, its offset, an optional centroid and the content size, with rotation
 * fixed at zero. DEFAULT is the unspecified starting value.
 */
package unnamed

internal class RealZoomableContentTransformation(
    val isSpecified: Boolean,
    val scale: ScaleFactor,
    val scaleMetadata: ZoomableContentTransformation.ScaleMetadata,
    val offset: LongHolder,
    val centroid: LongHolder?,
    val contentSize: PackedSize,
) : ZoomableContentTransformation {

    /**
     * Always zero, but it still takes part in equals, hashCode and toString.
     */
    val rotationZ: Float
        get() = 0f

    companion object {
        /**
         * Unspecified starting value: zero offset and zero content size, no centroid, the default
         * scale factor for both the scale and its metadata, and a previousValue of 0f.
         */
        val DEFAULT = RealZoomableContentTransformation(
            isSpecified = false,
            scale = ViewUtils2.defaultScaleFactor(),
            scaleMetadata = ZoomableContentTransformation.ScaleMetadata(
                previousValue = 0f,
                scaleFactor = ViewUtils2.defaultScaleFactor()
            ),
            offset = LongHolder(0L),
            centroid = null,
            contentSize = PackedSize(0L)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealZoomableContentTransformation) return false
        return isSpecified == other.isSpecified &&
                scale == other.scale &&
                scaleMetadata == other.scaleMetadata &&
                offset == other.offset &&
                centroid == other.centroid &&
                contentSize == other.contentSize &&
                rotationZ.compareTo(other.rotationZ) == 0
    }

    override fun hashCode(): Int {
        // Folds in each value with multiplier 31, in the same order equals checks them, so
        // instances that are equal get equal hashes; rotationZ enters through its raw bits.
        var result = isSpecified.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + scaleMetadata.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + (centroid?.hashCode() ?: 0) // Kotlin Long hash for nullable
        result = 31 * result + contentSize.hashCode()
        result = 31 * result + rotationZ.toBits()
        return result
    }

    override fun toString(): String {
        return "RealZoomableContentTransformation(" +
                "isSpecified=$isSpecified, " +
                "scale=$scale, " +
                "scaleMetadata=$scaleMetadata, " +
                "offset=$offset, " +
                "centroid=$centroid, " +
                "contentSize=$contentSize, " +
                "rotationZ=$rotationZ)"
    }
}
