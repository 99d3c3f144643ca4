/*
 * Wraps a Mapbox Value as a ValueState, with a shared INITIAL instance marking a value that was
 * never set; equality is by the wrapped Value.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable

import com.mapbox.bindgen.Value

@Immutable
public class LongValue internal constructor(override val value: Value) : ValueState {
  public companion object {
    @JvmField
    public val INITIAL: LongValue = LongValue(
      Value("LongValue.INITIAL")
    )

    init {
      Value.nullValue()
    }
  }

  /**
   * Identity check: only the INITIAL object itself counts as unset, even when another instance
   * wraps an equal Value.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  override fun isSet(): Boolean = this !== INITIAL

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LongValue) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "LongValue(value=$value)"
  }
}
