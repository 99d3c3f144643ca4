/*
 * Optional table styling: header text, cell padding, border color and stroke width may each be
 * null, as in DEFAULT.
 */
package unnamed

internal data class TableStyle(
    val headerTextStyle: TextStyle2?,
    val cellPadding: CachedValue?,
    val borderColor: ColorValue?,
    val borderStrokeWidth: Float?,
) {
    companion object {
        val DEFAULT = TableStyle(
            headerTextStyle = null,
            cellPadding = null,
            borderColor = null,
            borderStrokeWidth = null,
        )
    }
}
