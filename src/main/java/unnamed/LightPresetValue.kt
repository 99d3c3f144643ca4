/*
 * Wraps a map Value as a light preset, with constants for null, an initial marker and four
 * time-of-day names.
 */
package unnamed

import com.mapbox.bindgen.Value

data class LightPresetValue(val value: Value) {
  constructor(string: String) : this(Value(string))

  companion object {
    val INITIAL = LightPresetValue(Value.valueOf("LightPresetValue.INITIAL"))

    val NULL = LightPresetValue(Value.nullValue())

    val DAY = LightPresetValue("day")

    val NIGHT = LightPresetValue("night")

    val DUSK = LightPresetValue("dusk")

    val DAWN = LightPresetValue("dawn")
  }
}
