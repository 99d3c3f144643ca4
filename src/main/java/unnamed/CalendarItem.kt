/*
 * An immutable calendar row with an optional color and a divider flag.
 */
package unnamed

import ru.obletro.uikit.TextSource.StringSource

internal data class CalendarItem(
    val id: Int,
    val name: StringSource,
    val color: ColorValue2?,
    val showDivider: Boolean
) : RowItem
