/*
 * Immutable summary of trip statistics compared by value: equals checks all eleven fields,
 * comparing lists element by element, and hashCode folds the fields together with the usual
 * multiplier of 31. toString prints every field under the label Summary.
 */
package unnamed

import java.util.ArrayList
import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.TextSource as DepartureStatus

class TripSummary(
    val title: StringSource,
    val text: StringSource,
    val flights: Int,
    val timeInTheAir: ArrayList<*>,
    val month: DepartureStatus,
    val countryFlags: List<*>,
    val airports: Int,
    val countries: Int,
    val worldPercent: String,
    val mapPoints: ArrayList<*>,
    val share: AppButtonState,
) :
    TypedMarkerInterface {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Identity returns true at once; otherwise the other object must be a TripSummary that
        // matches on every field.
        return other is
                TripSummary && (title == other.title
                && text == other.text
                && flights == other.flights
                && timeInTheAir == other.timeInTheAir
                && month == other.month
                && countryFlags == other.countryFlags
                && airports == other.airports
                && countries == other.countries
                && worldPercent == other.worldPercent
                && mapPoints == other.mapPoints
                && share == other.share)
    }

    override fun hashCode(): Int {
        // The two text fields are hashed by their text string rather than by the StringSource
        // object; the other fields follow in declaration order, with Int fields added directly.
        var result = title.text.hashCode()
        result = 31 * result + text.text.hashCode()
        result = 31 * result + flights
        result = 31 * result + timeInTheAir.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + countryFlags.hashCode()
        result = 31 * result + airports
        result = 31 * result + countries
        result = 31 * result + worldPercent.hashCode()
        result = 31 * result + mapPoints.hashCode()
        result = 31 * result + share.hashCode()
        return result
    }

    override fun toString(): String {
        return "Summary(" +
                "title=$title, text=$text, " +
                "flights=$flights, timeInTheAir=$timeInTheAir, " +
                "month=$month, countryFlags=$countryFlags, " +
                "airports=$airports, countries=$countries, " +
                "worldPercent=$worldPercent, " +
                "mapPoints=$mapPoints, " +
                "share=$share)"
    }
}
