/*
 * Key made of a ClassId and a list of type parameters; two requests are equal only when the ids
 * are equal and the lists hold equal elements in the same order, and the hash is built from both
 * parts.
 */
package unnamed

internal class ClassRequest(val classId: ClassId, val typeParameters: List<Any>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassRequest) return false

        if (classId != other.classId) return false
        if (typeParameters != other.typeParameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = classId.hashCode()
        result = 31 * result + typeParameters.hashCode()
        return result
    }

    override fun toString(): String = "ClassRequest(classId=$classId, typeParametersCount=$typeParameters)"
}
