/*
 * Pairs keys with float anchor positions by index and answers nearest-anchor queries. The
 * constructor reports mismatched sizes through PreconditionReporter but still keeps both lists.
 * Size comes from anchors, and each query returns the key at the winning anchor index.
 */
package unnamed

import kotlin.math.abs

public class DraggableAnchors public constructor(
    keys: List<Any?>,
    anchors: FloatArray,
) {
    public val keys: List<Any?>
    public val anchors: FloatArray

    init {
        this.keys = keys
        this.anchors = anchors
        if (keys.size != anchors.size) {
            val keysStr = keys.toString()
            val anchorsStr = ArrayFormatting.format(anchors)
            val msg = "DraggableAnchors were constructed with inconsistent key-value sizes. Keys: " + keysStr + " | Anchors: " + anchorsStr
            PreconditionReporter.report(msg)
        }
    }

    public val size: Int get() = anchors.size

    public fun closestAnchor(position: Float): Any? {
        var minValue = Float.POSITIVE_INFINITY
        var index = -1
        anchors.forEachIndexed { i, anchor ->
            val distance = abs(position - anchor)
            // Using <= lets ties go to the later anchor: with anchors [0, 10] and position 5, both
            // distances are 5, so index 1 wins.
            if (distance <= minValue) {
                index = i
                minValue = distance
            }
        }
        // Index stays -1 only for an empty array or a NaN position, since a NaN distance never
        // compares <= infinity.
        if (index == -1) return null
        return keys[index]
    }

    public fun closestAnchorInDirection(position: Float, forward: Boolean): Any? {
        var minValue = Float.POSITIVE_INFINITY
        var index = -1
        anchors.forEachIndexed { i, anchor ->
            val distance = if (forward) anchor - position else position - anchor
            // Anchors behind the position in the chosen direction are never picked.
            val normalizedDistance = if (distance < 0.0f) {
                Float.POSITIVE_INFINITY
            } else {
                distance
            }
            // With anchors [0, 10, 20], position 12 and forward true, the distances are -12, -2
            // and 8. The first two become infinity, so the key at index 2 wins.
            if (normalizedDistance <= minValue) {
                index = i
                minValue = normalizedDistance
            }
        }
        if (index == -1) return null
        return keys[index]
    }

    public fun positionOf(key: Any?): Float {
        // A missing key gives -1, and getOrNull turns that, or an index past the end of anchors,
        // into NaN instead of throwing.
        val index = keys.indexOf(key)
        val position = anchors.getOrNull(index)
        if (position == null) {
            return Float.NaN
        }
        return position
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableAnchors) return false
        if (keys != other.keys) return false
        if (!anchors.contentEquals(other.anchors)) return false
        // Once the anchors are content-equal, the sizes already match, because size reads anchors.
        return size == other.size
    }

    override fun hashCode(): Int {
        var result = keys.hashCode()
        result = 31 * result + anchors.contentHashCode()
        result = 31 * result + size
        return result
    }

    override fun toString(): String {
        return buildString {
            append("DraggableAnchors(")
            append("anchors={")
            for (i in 0 until size) {
                // getOrNull prints null for any index where keys is shorter than anchors.
                append("${keys.getOrNull(i)}=${anchors.getOrNull(i) ?: Float.NaN}")
                if (i < size - 1) append(", ")
            }
            append("})")
        }
    }
}
