/*
 * Represents an array class annotation argument as a class id plus nesting depth, compared by
 * value and printed through a text form built once.
 */
package unnamed

class ArrayKClassValue(val classId: String, val dimensions: Int) : AnnotationArgument() {
    init {
        // The depth must be at least one, so zero or negative values throw at construction.
        if (dimensions <= 0) throw IllegalArgumentException("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.")
    }

    /**
     * Example: classId "A" with dimensions 2 gives
     * ArrayKClassValue(kotlin/Array<kotlin/Array<A>>).
     */
    private val representation = StringBuilder().apply {
        append("ArrayKClassValue(")
        repeat(dimensions) {
            append("kotlin/Array<")
        }
        append(classId)
        repeat(dimensions) {
            append(">")
        }
        append(")")
    }.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrayKClassValue) return false

        if (classId != other.classId) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal values always share a hash code.
     */
    override fun hashCode(): Int {
        var result = classId.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String = representation
}
