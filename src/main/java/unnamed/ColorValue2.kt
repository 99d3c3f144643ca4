/*
 * Wraps a map-engine Value as a color holder that is compared and hashed by that value, with a
 * shared INITIAL instance that marks the unset state.
 */
package unnamed

import com.mapbox.bindgen.Value

class ColorValue2(override val value: Value) : ValueHolder21 {
  /**
   * Validity is checked by identity, so a separate instance built from an equal Value still counts
   * as valid.
   */
  override val isValid: Boolean
    get() = this !== INITIAL

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ColorValue2) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "ColorValue(value=$value)"
  }

  companion object {
    @JvmField
    val INITIAL: ColorValue2 = ColorValue2(Value.valueOf("ColorValue.INITIAL"))

    init {
      Value.nullValue()
    }
  }
}
