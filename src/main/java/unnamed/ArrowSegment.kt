/*
 * Holds path segments and a visit count; toString labels it PathToDraw.
 */
package unnamed

data class ArrowSegment(
    val segments: List<*>,
    val visits: Int,
) {
    override fun toString(): String = "PathToDraw(segments=$segments, visits=$visits)"
}
