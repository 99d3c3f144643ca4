/*
 * Wraps a reflected Java Type so that equality and hashing depend on that type alone, and finds
 * annotations by class key.
 */
package unnamed

import java.lang.reflect.Type

abstract class JavaTypeWrapper : AnnotationOwner {
    /**
     * Returns the first annotation whose class maps to classKey, or null when none matches.
     */
    override fun findAnnotation(classKey: ClassKey): AnnotationDescriptor? {
        return annotations.firstOrNull {
            ClassIds.fromClass(toJavaClass(getAnnotationClass(it.annotation))).toClassKey() == classKey
        }
    }

    abstract val type: Type

    final override fun equals(other: Any?): Boolean {
        return other is JavaTypeWrapper && type == other.type
    }

    final override fun hashCode(): Int {
        return type.hashCode()
    }

    final override fun toString(): String {
        return "${javaClass.name}: $type"
    }
}
