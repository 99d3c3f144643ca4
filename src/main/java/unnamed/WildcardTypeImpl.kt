/*
 * Wraps a reflective wildcard type and resolves its single bound into a matching holder. getBound
 * prefers a lower bound and falls back to an upper bound other than Object. It then picks a holder
 * by kind: primitive class, array, nested wildcard, or any other type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(val wildcard: WildcardType) : ReflectType(), ReflectAnnotated {
    override fun getReflectType(): Type = wildcard

    override fun getAnnotations(): Collection<Any> = annotations

    @JvmField
    val annotations = emptyList<Any>()

    fun getBound(): ReflectType? {
        val upperBounds = wildcard.upperBounds
        val lowerBounds = wildcard.lowerBounds

        // More than one bound on either side throws instead of picking one.
        if (upperBounds.size > 1 || lowerBounds.size > 1) {
            throw UnsupportedOperationException(
                "Wildcard types with many bounds are not yet supported: $wildcard"
            )
        }

        // A lower bound wins, so for ? super Integer the Integer class is wrapped in
        // ClassTypeHolder.
        if (lowerBounds.size == 1) {
            val bound = lowerBounds.single()

            val isPrimitive = bound is Class<*> && bound.isPrimitive
            if (isPrimitive) {
                bound as Class<*>
                return JavaClassHolder(klass = bound)
            }
            val isArray = bound is GenericArrayType || (bound is Class<*> && bound.isArray)

            if (isArray) {
                return GenericArrayTypeHolder(arrayType = bound)
            }
            return if (bound is WildcardType) {
                WildcardTypeImpl(wildcard = bound)
            } else ClassTypeHolder(type = bound)
        }

        if (upperBounds.size == 1) {

            val bound = upperBounds.single()

            // An upper bound of Object, as in a bare ?, counts as unbounded and yields null.
            if (bound != Any::class.java) {
                val isPrimitive = bound is Class<*> && bound.isPrimitive

                if (isPrimitive) {
                    bound as Class<*>
                    return JavaClassHolder(klass = bound)
                }

                val isArray = bound is GenericArrayType || (bound is Class<*> && bound.isArray)

                if (isArray) {
                    return GenericArrayTypeHolder(arrayType = bound)
                }
                return if (bound is WildcardType) {
                    WildcardTypeImpl(wildcard = bound)
                } else ClassTypeHolder(type = bound)
            }
        }
        return null
    }

    /**
     * True when the first upper bound is not Object; for ? super T the upper bound is Object, so
     * this returns false.
     */
    fun hasUpperBound(): Boolean {
        val upperBounds = wildcard.upperBounds
        return upperBounds.firstOrNull() != Any::class.java
    }
}
