/*
 * Fills a ScaleBarSettings.Builder from styled attributes in a TypedArray, reading one attribute
 * index per field and falling back to a default when it is unset. Dimension defaults are written
 * in dp and multiplied by density, so with density 2.0 an unset margin becomes 8 px. Colors
 * default to black text and bars with a white secondary color.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Color
import android.view.Gravity

internal class ScaleBarStyleReader(
    private val typedArray: TypedArray,
    private val density: Float,
) : Function1<ScaleBarSettings.Builder, Unit> {

    override fun invoke(s: ScaleBarSettings.Builder) = with(typedArray) {
        s.enabled = getBoolean(116, true)
        s.position = getInt(117, Gravity.START or Gravity.TOP)
        s.marginLeft = getDimension(121, 4f * density)
        s.marginTop = getDimension(123, 4f * density)
        s.marginRight = getDimension(122, 4f * density)
        s.marginBottom = getDimension(120, 4f * density)
        s.textColor = getColor(131, Color.BLACK)
        s.primaryColor = getColor(124, Color.BLACK)
        s.secondaryColor = getColor(127, Color.WHITE)
        s.borderWidth = getDimension(114, 2f * density)
        s.height = getDimension(118, 2f * density)
        s.textBarMargin = getDimension(129, 8f * density)
        s.textBorderWidth = getDimension(130, 2f * density)
        s.textSize = getDimension(132, 8f * density)
        s.isMetricUnits = getBoolean(119, LocaleUnits.isMetric())
        // The stored int picks a unit by position in METRIC, IMPERIAL, NAUTICAL, so it must lie in
        // 0..2. The locale-based default uses DistanceUnits.value as that position.
        s.distanceUnits = listOf(DistanceUnits.METRIC, DistanceUnits.IMPERIAL, DistanceUnits.NAUTICAL)[
            getInt(115, (if (LocaleUnits.isMetric()) DistanceUnits.METRIC else DistanceUnits.IMPERIAL).value)
        ]
        s.refreshInterval = getInt(126, 15)
        s.showTextBorder = getBoolean(128, true)
        s.ratio = getFloat(125, 0.5f)
        s.useContinuousRendering = getBoolean(133, false)
    }
}
