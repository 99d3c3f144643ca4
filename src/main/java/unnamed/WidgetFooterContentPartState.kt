/*
 * Immutable state for one side of a widget footer: IATA code, city name, time, the from flag, a
 * next-day count and two change flags. Equality covers all seven fields, the hash is consistent
 * with it, and the string form is readable.
 */
package unnamed

internal class WidgetFooterContentPartState(
    val iata: String,
    val cityName: String,
    val time: ArrivalTime,
    val from: Boolean,
    val nextDayCount: Int,
    val airportChanged: Boolean,
    val cityChanged: Boolean,
) {
    /**
     * Fields are compared in declaration order, and the first mismatch ends the check.
     */
    override fun equals(other: Any?): Boolean =
        other === this ||
            (other is WidgetFooterContentPartState && other.iata == this.iata && other.cityName == this.cityName && other.time == this.time && other.from == this.from && other.nextDayCount == this.nextDayCount && other.airportChanged == this.airportChanged && other.cityChanged == this.cityChanged)

    /**
     * The hash starts at 0 and folds each field in with multiplier 31 in declaration order, adding
     * nextDayCount as its raw int. Two states that differ only in nextDayCount, say 1 and 2,
     * therefore differ in hash by 31*31 = 961, modulo overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + iata.hashCode()
        result = result * 31 + cityName.hashCode()
        result = result * 31 + time.hashCode()
        result = result * 31 + from.hashCode()
        result = result * 31 + nextDayCount
        result = result * 31 + airportChanged.hashCode()
        result = result * 31 + cityChanged.hashCode()
        return result
    }

    override fun toString(): String =
        buildString {
            append("WidgetFooterContentPartState(iata=")
            append(iata)
            append(", cityName=")
            append(cityName)
            append(", time=")
            append(time)
            append(", from=")
            append(from)
            append(", nextDayCount=")
            append(nextDayCount)
            append(", airportChanged=")
            append(airportChanged)
            append(", cityChanged=")
            append(cityChanged)
            append(")")
        }
}
