/*
 * Nests the element type in kotlin/Array, e.g. dimensions 2 gives kotlin/Array<kotlin/Array<E>>,
 * and 0 gives E.
 */
package unnamed

data class KotlinArrayType(
    val elementType: ClassId,
    val dimensions: Int,
) {
    override fun toString(): String {
        val sb = StringBuilder()
        repeat(dimensions) {
            sb.append("kotlin/Array<")
        }
        sb.append(elementType)
        repeat(dimensions) {
            sb.append(">")
        }
        return sb.toString()
    }
}
