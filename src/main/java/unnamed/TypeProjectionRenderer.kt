/*
 * Renders its argument to a string through renderer. Mode 0 expects a TypeArgument, and any other
 * mode expects a TypeTerm rendered as a plain type.
 */
package unnamed

class TypeProjectionRenderer(
    val renderer: FormatOptions,
    val mode: Int
) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val projection = p1 as TypeArgument
                // A star projection gives "*". An invariant one gives only the rendered type, and
                // any other variance prefixes the kind's string form and a space.
                if (projection.isStarProjection()) {
                    "*"
                } else {
                    val type = projection.getType()
                    val s1 = renderer.renderType(type)
                    if (projection.getProjectionKind() == ProjectionVariance.INVARIANT) {
                        s1
                    } else {
                        "${projection.getProjectionKind()} $s1"
                    }
                }
            }
            else -> {
                val type = p1 as TypeTerm
                renderer.renderType(type)
            }
        }
    }
}
