/*
 * Models the flight widget's possible states as a closed set of immutable data classes, so a when
 * over FlightWidgetState can cover every case without an else branch. NoFlights carries optional
 * statistics from the Stats hierarchy, and every other state carries a header and a
 * MediumWidgetFooterState plus its own fields. The Stable annotations tell Compose these values
 * compare by equals, so an unchanged state lets recomposition be skipped.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.features.widget.ui.common.header.WidgetHeaderState as WidgetHeader
import ru.obletro.domain.flights.FlightBookingDetailsInfo

@Stable
sealed interface FlightWidgetState {

    /**
     * A null stats means the empty state comes with no statistic.
     */
    @Stable
    data class NoFlights(
        val stats: Stats?,
    ) : FlightWidgetState

    /**
     * Durations and total times arrive as preformatted Strings, so consumers only display them.
     */
    @Stable
    sealed interface Stats {
        @Stable
        data class Flights(
            val total: Int,
            val averageDurationFormatted: String
        ) : Stats
        @Stable
        data class Airlines(
            val total: Int,
            val topName: String,
            val topImage: String?,
        ) : Stats
        @Stable
        data class Aircrafts(
            val total: Int,
            val topManufacturer: String,
            val topModel: String,
            val topImage: String?,
        ) : Stats
        @Stable
        data class Airports(
            val total: Int,
            val topCode: String,
            val topCountryFlag: String
        ) : Stats
        @Stable
        data class Countries(
            val total: Int,
            val flags: List<String>,
            val flagsState: FlagsState
        ) : Stats
        @Stable
        data class FlightTime(
            val formattedTotalTime: String,
            val formattedMonths: String,
            val formattedYears: String,
        ) : Stats
        /**
         * Longest and Shortest have the same fields but stay distinct types so a when can tell
         * them apart.
         */
        @Stable
        data class Longest(
            val departureCode: String,
            val arrivalCode: String,
            val durationFormatted: String,
            val footer: String
        ) : Stats
        @Stable
        data class Shortest(
            val departureCode: String,
            val arrivalCode: String,
            val durationFormatted: String,
            val footer: String
        ) : Stats
    }

    @Stable
    data class Landed(
        val header: WidgetHeader,
        val footer: MediumWidgetFooterState,
        val terminal: String?,
        val baggage: String?,
    ) : FlightWidgetState

    /**
     * Terminal, gate, bookingInfo, iconRes and checkInDesk are each nullable and may be absent
     * independently.
     */
    @Stable
    data class NoFooter(
        val header: WidgetHeader,
        val title: String,
        val subtitle: String,
        val terminal: String?,
        val gate: String?,
        val bookingInfo: FlightBookingDetailsInfo?,
        val iconRes: Int?,
        val footer: MediumWidgetFooterState,
        val checkInDesk: String?
    ) : FlightWidgetState

    @Stable
    data class Cancelled(
        val header: WidgetHeader,
        val footer: MediumWidgetFooterState,
    ) : FlightWidgetState

    /**
     * Delay is a flag here rather than its own state, so a delayed flight still maps to EnRoute.
     */
    @Stable
    data class EnRoute(
        val header: WidgetHeader,
        val arrivesIn: String,
        val footer: MediumWidgetFooterState,
        val progress: Float,
        val delayed: Boolean,
    ) : FlightWidgetState
}
