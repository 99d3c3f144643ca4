/*
 * Wraps a Mapbox bindgen Value as a typed style property value. It can be built from a raw Value
 * or from a string, and the companion holds a preset initial value.
 */
package unnamed

import com.mapbox.bindgen.Value

public data class BackgroundPointOfInterestLabelsValue(
    val value: Value,
) {
    public constructor(value: String) : this(Value(value))

    public companion object {
        @JvmField
        public val INITIAL: BackgroundPointOfInterestLabelsValue =
            BackgroundPointOfInterestLabelsValue(Value.valueOf("BackgroundPointOfInterestLabelsValue.INITIAL"))

        init {
            Value.nullValue()
            BackgroundPointOfInterestLabelsValue("circle")
            BackgroundPointOfInterestLabelsValue("none")
        }
    }
}
