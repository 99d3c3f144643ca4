/*
 * Divider settings. The Int constructor enables the divider when bit 0 of flags is set and uses
 * default line properties.
 */
package unnamed

data class DividerProperties(
    val enabled: Boolean,
    val xAxisProperties: LineProperties,
    val yAxisProperties: LineProperties
) {
    constructor(flags: Int) : this(
        enabled = flags and 0x1 != 0,
        xAxisProperties = LineProperties(),
        yAxisProperties = LineProperties()
    )
}
