/*
 * Clip outline for a rounded rectangle. It reports its bounds as a plain rectangle and builds a
 * path only when the corners are not simple.
 */
package unnamed

internal class SnapshotHolder(
    val source: RoundedRectangle,
) : ClipOutline() {

    // A path is built only when the rounded rectangle is not a simple one
    val cacheEntry: PathClipHolder? = if (!ShapeChecks.isSimple(source)) {
        PathHelper.createPathWrapper().also { path ->
            PathShapes.addRoundRect(path, source)
        }
    } else {
        null
    }

    override fun toPayload(): FloatRect {
        return FloatRect(source.left, source.top, source.right, source.bottom)
    }

    /**
     * Equality and hashing use only the source, so the derived path entry never affects
     * comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapshotHolder) return false

        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
