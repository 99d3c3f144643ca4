package unnamed

/**
 * Holds either a LineLayout or a suspend transform in source; each method casts source to its own
 * kind, so calling the other one throws ClassCastException.
 */
class TextOffsetCache {
    var cachedValue: Float = 0.0f
    var cachedKey: Int
    val source: Any

    constructor(cachedKey: Int, source: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.source = source
    }

    constructor(source: LineLayout) {
        this.source = source
        // Offsets of zero or more give keys of zero or more, so -1 makes the first lookup miss.
        cachedKey = -1
    }

    fun horizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val lineLayout = source as LineLayout

        // determine if target is at line start or end
        val atLineEdge = if (upstream) {
            val line = FlightSearchBase.lineForOffset(lineLayout.layout, offset, upstream)

            val lineStart = lineLayout.layout.getLineStart(line)
            val lineEnd = lineLayout.lineEnd(line)

            offset == lineStart || offset == lineEnd
        } else false

        // key: offset*4 + variant index (0..3)
        val key = offset * 4 + if (primary) (if (atLineEdge) 0 else 1) else (if (atLineEdge) 2 else 3)

        // if cached, return cached value
        if (cachedKey == key) return cachedValue

        val value: Float = if (primary) {
            lineLayout.primaryHorizontal(offset, upstream)
        } else {
            lineLayout.secondaryHorizontal(offset, upstream)
        }

        // store cache only if requested
        if (cache) {
            cachedKey = key
            cachedValue = value
        }

        return value
    }

    // adds the transformed delta to the running total
    suspend fun accumulate(delta: Float) {
        val transform = source as suspend (Float) -> Float
        cachedValue += transform(delta)
    }
}
