/*
 * Describes how a Java type is used, along with its flexibility, raw and annotation-parameter
 * flags, a default type and the type parameters already visited. The instance is immutable, so
 * every with-method and addVisitedTypeParameter returns a modified copy. Custom equality ignores
 * the visited set, so copies that differ only in the visited set compare equal.
 */
package unnamed

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: Flexibility2 = Flexibility2.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameter2>? = null,
    val defaultType: SimpleTypeModel? = null
) {
    fun withRaw(isRaw: Boolean): JavaTypeAttributes = copy(isRaw = isRaw)

    fun withFlexibility(flexibility: Flexibility2) = copy(flexibility = flexibility)

    /**
     * A null set starts a new one-element set; otherwise Set.plus builds a new set and leaves the
     * old one unchanged.
     */
    fun addVisitedTypeParameter(typeParameter: TypeParameter2): JavaTypeAttributes = copy(
        visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter)
    )

    /**
     * visitedTypeParameters is left out of the comparison, and usage and flexibility are compared
     * by reference rather than with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false

        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed === howThisTypeIsUsed &&
            other.flexibility === flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        // A null defaultType hashes to 0 through Kotlin's nullable hashCode.
        var result = defaultType.hashCode()
        // Each step computes result + 31 * result + h, which is 32 * result + h. It covers the
        // same fields as equals, so equal instances get equal hashes.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
