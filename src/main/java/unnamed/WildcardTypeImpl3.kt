/*
 * A reflective wildcard type with at most one upper and one lower bound, a missing upper bound
 * reading as Object.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

internal class WildcardTypeImpl(
  private val upperBound: Type?,
  private val lowerBound: Type?
) : WildcardType, Type {

  override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

  override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

  override fun getTypeName(): String =
    when {
      // The lower bound is checked first, so a type with both bounds prints as ? super, and an
      // Object or missing upper bound prints as a bare ?.
      lowerBound != null -> "? super " + TypeNames.describe(lowerBound)
      upperBound == null || upperBound == Any::class.java -> "?"
      else -> "? extends " + TypeNames.describe(upperBound)
    }

  override fun toString() = typeName

  override fun hashCode() =
    Arrays.hashCode(upperBounds) xor Arrays.hashCode(lowerBounds)

  /**
   * Equality compares bound arrays against any WildcardType, so UNBOUNDED equals any wildcard with
   * upper bound Object and no lower bounds.
   */
  override fun equals(other: Any?) =
    other is WildcardType &&
      Arrays.equals(upperBounds, other.upperBounds) &&
      Arrays.equals(lowerBounds, other.lowerBounds)

  companion object {
    val UNBOUNDED = WildcardTypeImpl(null, null)
  }
}
