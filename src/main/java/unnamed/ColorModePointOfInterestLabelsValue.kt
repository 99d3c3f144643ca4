package unnamed

import com.mapbox.bindgen.Value

/**
 * The mode used to render the Points of Interest labels colors.
 *
 * @property value the wrapped [Value].
 * @constructor Creates a poi labels mode parameter.
 */
class ColorModePointOfInterestLabelsValue(val value: Value) {
  companion object {

    @JvmField
    val INITIAL: ColorModePointOfInterestLabelsValue =
      ColorModePointOfInterestLabelsValue(Value.valueOf("ColorModePointOfInterestLabelsValue.INITIAL"))

    init {
      Value.nullValue()
      // The "default" and "single" modes are built but not kept.
      ColorModePointOfInterestLabelsValue("default")
      ColorModePointOfInterestLabelsValue("single")
    }
  }

  /**
   * Creates a poi labels mode parameter.
   *
   * @param s poi labels mode name
   */
  constructor(s: String) : this(Value(s))

  /**
   * Two instances are equal when their wrapped Values are equal, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ColorModePointOfInterestLabelsValue) {
      return false
    }
    return value == other.value
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = "ColorModePointOfInterestLabelsValue(value=$value)"
}
