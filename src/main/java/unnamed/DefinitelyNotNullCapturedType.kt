/*
 * Models a type value built from an optional ItemsSource projection, a CapturedType2 delegate and
 * a nullability flag, through the FlexibleTypeImpl and ViewAction contracts. Most queries return a
 * fixed empty answer: no arguments, no annotations, no abbreviation and no type parameter, and the
 * value is never dynamic, flexible, inline or an error. Equality and hash cover all three
 * constructor fields, but the text form shows only the delegate.
 */
package unnamed

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class DefinitelyNotNullCapturedType(val projection: ItemsSource?, val delegate: CapturedType2, val nullable: Boolean) : FlexibleTypeImpl(JavaTypeNotSupported),
    ViewAction {
    override fun isDynamic(): Boolean {
        return false
    }

    override fun getDelegateType(): FlexibleTypeImpl? {
        return null
    }

    override fun makeNullableAsSpecified(nullable: Boolean): FlexibleTypeImpl {
        // Only a request for the non-nullable form succeeds, and it returns this same instance; a
        // nullable request throws instead of building a new value.
        return when (nullable) {
            false -> this
            true -> throw KotlinReflectionInternalError("Definitely not null captured type is not supported yet: $this", 0)
        }
    }

    override fun withNullability(nullable: Boolean): FlexibleTypeImpl {
        // Unlike makeNullableAsSpecified, this never throws. A matching flag returns this, and a
        // different flag returns a copy with the same projection and delegate.
        return when (this.nullable == nullable) {
            true -> this
            false -> DefinitelyNotNullCapturedType(projection, delegate, nullable)
        }
    }

    override fun getAbbreviatedType(): FlexibleTypeImpl? {
        return null
    }

    override fun getConstructorDescriptor(): ItemsSource? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is DefinitelyNotNullCapturedType -> false
            else -> projection == other.projection
                    && delegate == other.delegate &&
                    nullable == other.nullable
        }
    }

    override fun getAnnotations(): List<Any?> {
        return emptyList<Any?>()
    }

    override fun hashCode(): Int {
        // A null projection counts as 0, so it hashes like a projection whose hash is 0.
        val result = projection?.hashCode() ?:0
        return (31 * ((31 * result) + delegate.hashCode())) + nullable.hashCode()
    }

    override fun isMarkedNullable(): Boolean {
        return nullable
    }

    override fun getCapturedTypeConstructor(): TypeDescriptor? {
        return null
    }

    override fun toString(): String {
        // Two values that differ only in projection or nullable print the same text.
        return delegate.toString()
    }

    override fun getArguments(): List<Any?> {
        return emptyList<Any?>()
    }

    override fun getTypeParameter(): ClassifierId? {
        return null
    }

    override fun isError(): Boolean {
        return false
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun isFlexible(): Boolean {
        return false
    }
}
