/*
 * Wraps a Java Class as a reflection element with no annotations, exposing it as its type and as a
 * ClassId.
 */
package unnamed

import java.lang.reflect.Type

class JavaClassHolder(val javaClass: Class<*>) : ReflectJavaElement(), JavaAnnotationOwner {
    override val annotations: Collection<Annotation> = emptyList()

    override val javaType: Type
        get() = javaClass

    fun classId(): ClassId? {
        // Void has no ClassId.
        if (javaClass == Void.TYPE) return null

        val normalizedName = normalizeClassName(javaClass.name)
        return normalizedName.toClassId()
    }
}
