/*
 * Models statistics display items as a sealed family: a summary, time, volume and destinations
 * card, plus a placeholder with no content. Each card carries prepared text sources, counts and
 * ButtonAction values for its buttons and sharing. The nested Ticket and Point types hold the
 * volume card's flight ticket and the destination map markers. Every class writes equals, hashCode
 * and toString by hand and compares all its fields by value, so Compose can treat two instances
 * with the same content as unchanged. Unlike data classes, these classes have no copy or component
 * functions.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.location.LocationInfo
import ru.obletro.uikit.TextSource

@Stable
sealed interface StatsContent : DisplayItem {

    /**
     * timeInTheAir and mapPoints are typed as ArrayList, and each map point is a pair of
     * LocationInfo values. List equality still compares elements in order.
     */
    @Stable
    class Summary(
        val title: TextSource.Text,
        val text: TextSource.Text,
        val flights: Int,
        val timeInTheAir: ArrayList<FlightInfo.FlightDuration>,
        val month: TextSource,
        val countryFlags: List<String>,
        val airports: Int,
        val countries: Int,
        val worldPercent: String,
        val mapPoints: ArrayList<Pair<LocationInfo, LocationInfo>>,
        val share: ButtonAction,
    ) : StatsContent {
        /**
         * Identity is checked first. After that, all eleven fields must match, and list fields are
         * compared element by element in order, so reordering flags or points makes two summaries
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Summary) return false
            if (title != other.title) return false
            if (text != other.text) return false
            if (flights != other.flights) return false
            if (timeInTheAir != other.timeInTheAir) return false
            if (month != other.month) return false
            if (countryFlags != other.countryFlags) return false
            if (airports != other.airports) return false
            if (countries != other.countries) return false
            if (worldPercent != other.worldPercent) return false
            if (mapPoints != other.mapPoints) return false
            if (share != other.share) return false
            return true
        }

        /**
         * Uses the 31-multiplier fold over the same eleven fields that equals reads, so equal
         * summaries get equal hashes. Int fields are added as they are: with flights = 3, that
         * step is 31 * result + 3, and overflow wraps.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + text.hashCode()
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

        /**
         * Prints fields in declaration order. Lists print through their own toString, so long map
         * point lists make long strings.
         */
        override fun toString(): String {
            return "Summary(" +
                    "title=$title, " +
                    "text=$text, " +
                    "flights=$flights, " +
                    "timeInTheAir=$timeInTheAir, " +
                    "month=$month, " +
                    "countryFlags=$countryFlags, " +
                    "airports=$airports, " +
                    "countries=$countries, " +
                    "worldPercent=$worldPercent, " +
                    "mapPoints=$mapPoints, share=$share" +
                    ")"
        }
    }

    /**
     * Carries airborne time already split into days, hours and minutes, plus texts and a count for
     * the longest time in the air. It has two ButtonActions, one for the main button and one for
     * sharing.
     */
    @Stable
    class TimeStats(
        val title: TextSource.Resource,
        val text: TextSource.Resource,
        val days: Int,
        val hours: Int,
        val minutes: Int,
        val movies: TextSource.Text,
        val month: TextSource,
        val longestInTheAir: TextSource.Text,
        val longestInTheAirCount: Int,
        val action: ButtonAction,
        val share: ButtonAction,
    ) : StatsContent {
        /**
         * All eleven fields must match. The duration parts are compared separately, so 1 day 0
         * hours and 0 days 24 hours are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeStats) return false
            if (title != other.title) return false
            if (text != other.text) return false
            if (days != other.days) return false
            if (hours != other.hours) return false
            if (minutes != other.minutes) return false
            if (movies != other.movies) return false
            if (month != other.month) return false
            if (longestInTheAir != other.longestInTheAir) return false
            if (longestInTheAirCount != other.longestInTheAirCount) return false
            if (action != other.action) return false
            if (share != other.share) return false
            return true
        }

        /**
         * Folds the fields in the order equals checks them. With title hash t, text hash x and
         * days = 2, the first steps give 31 * t + x, then 31 * (31 * t + x) + 2.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + days
            result = 31 * result + hours
            result = 31 * result + minutes
            result = 31 * result + movies.hashCode()
            result = 31 * result + month.hashCode()
            result = 31 * result + longestInTheAir.hashCode()
            result = 31 * result + longestInTheAirCount
            result = 31 * result + action.hashCode()
            result = 31 * result + share.hashCode()
            return result
        }

        /**
         * Output follows declaration order, for example TimeStats(title=..., text=..., days=2,
         * ...).
         */
        override fun toString(): String {
            return "TimeStats(" +
                    "title=$title, " +
                    "text=$text, " +
                    "days=$days, " +
                    "hours=$hours, " +
                    "minutes=$minutes, " +
                    "movies=$movies, " +
                    "month=$month, " +
                    "longestInTheAir=$longestInTheAir, " +
                    "longestInTheAirCount=$longestInTheAirCount, " +
                    "action=$action, " +
                    "share=$share" +
                    ")"
        }
    }

    /**
     * description is the only nullable field. A missing description still takes part in equality
     * and hashing.
     */
    @Stable
    class VolumeStats(
        val title: TextSource.Text,
        val text: TextSource.Resource,
        val description: TextSource.Text?,
        val action: ButtonAction,
        val share: ButtonAction,
        val longestFlightTime: List<FlightInfo.FlightDuration>,
        val ticket: Ticket,
    ) : StatsContent {
        /**
         * Compares seven fields, and two null descriptions count as equal. The nested ticket is
         * compared through Ticket.equals, so two cards match only when every ticket field matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VolumeStats) return false
            if (title != other.title) return false
            if (text != other.text) return false
            if (description != other.description) return false
            if (action != other.action) return false
            if (share != other.share) return false
            if (longestFlightTime != other.longestFlightTime) return false
            if (ticket != other.ticket) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + text.hashCode()
            // In Kotlin, hashCode on a null value gives 0, so a missing description adds 0 here
            // and does not throw.
            result = 31 * result + description.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + share.hashCode()
            result = 31 * result + longestFlightTime.hashCode()
            result = 31 * result + ticket.hashCode()
            return result
        }

        /**
         * The nested ticket prints through Ticket.toString, so its fields appear inside
         * Ticket(...).
         */
        override fun toString(): String {
            return "VolumeStats(" +
                    "title=$title, " +
                    "text=$text, " +
                    "description=$description, " +
                    "action=$action, " +
                    "share=$share, " +
                    "longestFlightTime=$longestFlightTime, " +
                    "ticket=$ticket" +
                    ")"
        }

        /**
         * Holds the data for one flight ticket card. Only airlineImage may be null; all the texts
         * are required.
         */
        @Stable
        class Ticket(
            val iata: String,
            val airlineImage: String?,
            val fromText: TextSource.Text,
            val toText: TextSource.Text,
            val date: TextSource.Text,
            val time: TextSource.Text,
        ) {
            /**
             * Compares six fields, and two null airlineImage values count as equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Ticket) return false
                if (iata != other.iata) return false
                if (airlineImage != other.airlineImage) return false
                if (fromText != other.fromText) return false
                if (toText != other.toText) return false
                if (date != other.date) return false
                if (time != other.time) return false
                return true
            }

            override fun hashCode(): Int {
                var result = iata.hashCode()
                // A null airlineImage adds 0 to the fold and does not throw.
                result = 31 * result + airlineImage.hashCode()
                result = 31 * result + fromText.hashCode()
                result = 31 * result + toText.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + time.hashCode()
                return result
            }

            override fun toString(): String {
                return "Ticket(" +
                        "iata=$iata, " +
                        "airlineImage=$airlineImage, " +
                        "fromText=$fromText, " +
                        "toText=$toText, " +
                        "date=$date, " +
                        "time=$time" +
                        ")"
            }
        }
    }

    /**
     * Each map point here is a Point that flags whether the location is new, and newCountries is
     * stored apart from countries.
     */
    @Stable
    class DestinationsStats(
        val title: TextSource.Resource,
        val airports: Int,
        val countries: Int,
        val newCountries: Int,
        val worldPercent: String,
        val airportCodes: List<String>,
        val countryFlags: List<String>,
        val mapPoints: List<Point>,
        val action: ButtonAction,
        val share: ButtonAction,
    ) : StatsContent {
        /**
         * Compares ten fields. mapPoints equality uses Point.equals, so two points match only when
         * both the location and isNew match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DestinationsStats) return false
            if (title != other.title) return false
            if (airports != other.airports) return false
            if (countries != other.countries) return false
            if (newCountries != other.newCountries) return false
            if (worldPercent != other.worldPercent) return false
            if (airportCodes != other.airportCodes) return false
            if (countryFlags != other.countryFlags) return false
            if (mapPoints != other.mapPoints) return false
            if (action != other.action) return false
            if (share != other.share) return false
            return true
        }

        /**
         * Folds all ten fields in the same order that equals checks them.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + airports
            result = 31 * result + countries
            result = 31 * result + newCountries
            result = 31 * result + worldPercent.hashCode()
            result = 31 * result + airportCodes.hashCode()
            result = 31 * result + countryFlags.hashCode()
            result = 31 * result + mapPoints.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + share.hashCode()
            return result
        }

        override fun toString(): String {
            return "DestinationsStats(" +
                    "title=$title, " +
                    "airports=$airports, " +
                    "countries=$countries, " +
                    "newCountries=$newCountries, " +
                    "worldPercent=$worldPercent, " +
                    "airportCodes=$airportCodes, " +
                    "countryFlags=$countryFlags, " +
                    "mapPoints=$mapPoints, " +
                    "action=$action, " +
                    "share=$share" +
                    ")"
        }

        /**
         * Pairs a LocationInfo with an isNew flag, and both count for equality.
         */
        @Stable
        class Point(val isNew: Boolean, val point: LocationInfo) {
            /**
             * Checks point before isNew, the reverse of constructor order; the result is the same
             * either way.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Point) return false
                if (point != other.point) return false
                if (isNew != other.isNew) return false
                return true
            }

            /**
             * On the JVM, a Boolean hashes to 1231 for true and 1237 for false. So a new point
             * whose location hashes to h gives 31 * h + 1231.
             */
            override fun hashCode(): Int {
                var result = point.hashCode()
                result = 31 * result + isNew.hashCode()
                return result
            }

            /**
             * Prints point before isNew, following equals rather than the constructor.
             */
            override fun toString(): String {
                return "Point(" +
                        "point=$point, " +
                        "isNew=$isNew" +
                        ")"
            }
        }
    }

    /**
     * Being an object, there is only one Placeholder instance, so equality is identity, and it has
     * no fields.
     */
    @Stable
    object Placeholder : StatsContent
}
