/*
 * Footer data for a widget, marked @Stable, with hand-written equals and hashCode over all seven
 * properties. Compose can therefore treat two equal instances as unchanged.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.features.widget.ui.common.footer.FooterState

@Stable
class WidgetFooterState(
    val iata: String,
    val cityName: String,
    val time: FooterState,
    val isFrom: Boolean,
    val nextDayCount: Int,
    val airportChanged: Boolean,
    val cityChanged: Boolean
) {
    /**
     * Uses the 31-multiplier pattern over the same fields that equals compares, which keeps hashes
     * equal for equal states. nextDayCount is added directly as its own hash.
     */
    override fun hashCode(): Int {
        var result = iata.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + isFrom.hashCode()
        result = 31 * result + nextDayCount
        result = 31 * result + airportChanged.hashCode()
        result = 31 * result + cityChanged.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetFooterState) return false
        if (this.iata != other.iata) return false
        if (this.cityName != other.cityName) return false
        // Relies on FooterState's own equals, so equality here is only as strict as that type's.
        if (this.time != other.time) return false
        if (this.isFrom != other.isFrom) return false
        if (this.nextDayCount != other.nextDayCount) return false
        if (this.airportChanged != other.airportChanged) return false
        if (this.cityChanged != other.cityChanged) return false
        return true
    }

    /**
     * The printed label differs from the class name, and isFrom prints as "from", so log searches
     * must use these strings.
     */
    override fun toString(): String {
        return "WidgetFooterContentPartState(iata=$iata, cityName=$cityName, time=$time, from=$isFrom, nextDayCount=$nextDayCount, airportChanged=$airportChanged, cityChanged=$cityChanged)"
    }
}
