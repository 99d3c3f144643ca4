package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable

import com.mapbox.bindgen.Value

import kotlin.jvm.JvmField

/**
 * Controls the frame of reference for `icon-translate`.
 */
@SuppressWarnings(*arrayOf("all"))
@Immutable
public class IconTranslateAnchor public constructor(
  public override val `value`: Value,
) : ColorHolder {
  /**
   * Checks that this `Enum` is set to some value other than its default value which is [IconTranslateAnchor.initial]
   * @return boolean value indicating whether this `Enum` is set to some value other than its default value.
   */
  @RestrictTo(scope = RestrictTo.Scope.LIBRARY_GROUP)
  public override fun isNotInitial(): Boolean {
    // Uses equals, so any anchor wrapping the same Value as initial counts as initial.
    return this != initial
  }

  /**
   * Equality depends only on the wrapped Value, so separately built instances with the same value
   * are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IconTranslateAnchor) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int = value.hashCode()

  public override fun toString(): String = "IconTranslateAnchorValue(value=${value})"

  /**
   * initial is a marker distinct from DEFAULT: DEFAULT wraps a null value, while initial wraps a
   * fixed marker string used by isNotInitial.
   */
  public companion object {
    @JvmField
    public val initial: IconTranslateAnchor = IconTranslateAnchor(Value.valueOf("IconTranslateAnchorValue.INITIAL"))

    /**
     * Null value.
     */
    public val DEFAULT: IconTranslateAnchor = IconTranslateAnchor(Value.nullValue())

    /**
     * "map" value.
     */
    public val MAP: IconTranslateAnchor = IconTranslateAnchor(Value("map"))

    /**
     * "viewport" value.
     */
    public val VIEWPORT: IconTranslateAnchor = IconTranslateAnchor(Value("viewport"))
  }
}
