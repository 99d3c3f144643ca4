/*
 * Defines the immutable, Compose-stable view states for statistics cards: a placeholder plus four
 * data variants. Fixed text comes as resource ids and computed text as prebuilt strings. Summary
 * combines figures like those of the other cards and reuses the destinations map point type. It is
 * the only data variant that has a share button but no action button.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.location.LocationInfo
import ru.obletro.uikit.TextSource

@Stable
sealed interface StatsItem : ViewState {
    /**
     * It has no fields, so every empty item is the same instance and compares equal.
     */
    @Stable
    object Empty : StatsItem

    @Stable
    data class TimeStats(
        val title: TextSource.ResourceIdSource,
        val text: TextSource.ResourceIdSource,
        val days: Int,
        val hours: Int,
        val minutes: Int,
        val movies: TextSource.StringSource,
        val month: TextSource.StringSource,
        val longestInTheAir: TextSource.StringSource,
        val longestInTheAirCount: Int,
        val action: ButtonState,
        val share: ButtonState,
    ) : StatsItem

    /**
     * Counts are plain Ints, while worldPercent arrives already formatted as a string.
     */
    @Stable
    data class DestinationsStats(
        val title: TextSource.ResourceIdSource,
        val airports: Int,
        val countries: Int,
        val newCountries: Int,
        val worldPercent: String,
        val airportCodes: List<String>,
        val countryFlags: List<String>,
        val mapPoints: List<Point>,
        val action: ButtonState,
        val share: ButtonState,
    ) : StatsItem {

        /**
         * Pairs a location with its isNew flag; Summary reuses this type for its own map points.
         */
        @Stable
        data class Point(
            val point: LocationInfo,
            val isNew: Boolean,
        )
    }

    /**
     * Unlike the other text fields here, description may be null and may be any TextSource.
     */
    @Stable
    data class VolumeStats(
        val title: TextSource.StringSource,
        val text: TextSource.ResourceIdSource,
        val description: TextSource?,
        val action: ButtonState,
        val share: ButtonState,
        val longestFlightTime: List<DisplayFormatter.Segment>,
        val ticket: Ticket,
    ) : StatsItem {

        /**
         * airlineImage is nullable; every other ticket field is required.
         */
        @Stable
        data class Ticket(
            val iata: String,
            val airlineImage: String?,
            val fromText: TextSource.StringSource,
            val toText: TextSource.StringSource,
            val date: TextSource.StringSource,
            val time: TextSource.StringSource,
        )
    }

    @Stable
    data class Summary(
        val title: TextSource.ResourceIdSource,
        val text: TextSource.StringSource,
        val flights: Int,
        val timeInTheAir: List<DisplayFormatter.Segment>,
        val month: TextSource.StringSource,
        val countryFlags: List<String>,
        val airports: Int,
        val countries: Int,
        val worldPercent: String,
        val mapPoints: List<DestinationsStats.Point>,
        val share: ButtonState,
    ) : StatsItem
}
