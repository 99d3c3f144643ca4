/*
 * Annotation container that never holds any annotations: every lookup returns null and the list is
 * empty. Two holders are equal when their keys are equal, and the hash follows the key.
 */
package unnamed

class EmptyAnnotationsHolder(
    private val fqName: ClassKey,
) : CoroutineLauncher(), AnnotationsContainer {

    override fun findAnnotation(key: ClassKey): AnnotationDescriptor? {
        return null
    }

    override fun getAnnotations(): Collection<AnnotationDescriptor?> {
        return emptyList()
    }

    override fun equals(other: Any?): Boolean {
        return other is EmptyAnnotationsHolder && this.fqName == other.fqName
    }

    override fun hashCode(): Int {
        return fqName.hashCode()
    }

    override fun toString(): String {
        return "${EmptyAnnotationsHolder::class.java}: $fqName"
    }
}
