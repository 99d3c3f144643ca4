/*
 * Year header data for a travel calendar, holding a title, an avatar, top month and day text, and
 * calendar cells; toString labels it Year.
 */
package unnamed

internal data class YearCalendarModel(
  override val yearTitle: StringSource,
  override val avatarUrl: String?,
  val topMonthText: String?,
  val topDayText: String?,
  val calendarCells: ArrayList<Any?>,
  val travelCalendarLabel: String,
) : YearHeader {
  override fun toString(): String =
    "Year(yearTitle=$yearTitle, avatarUrl=$avatarUrl, topMonthText=$topMonthText, topDayText=$topDayText, calendarCells=$calendarCells, travelCalendarLabel=$travelCalendarLabel)"
}
