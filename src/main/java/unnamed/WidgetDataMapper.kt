package unnamed

import android.content.Context
import com.norraren.android.R
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import ru.obletro.byair.features.widget.ui.common.footer.FooterState
import ru.obletro.byair.features.widget.ui.common.header.WidgetHeaderState
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.flights.WidgetFlightInfo
import ru.obletro.domain.flights.WidgetFlightStatsInfo
import ru.obletro.domain.flights.WidgetTripInfo

/**
 * What the flight widget draws from the stored trip: the selected flight (the first one when the
 * selection is stale) in the state its timeline is in now, or the stats when there is no flight.
 */
class WidgetDataMapper(private val context: Context) {

    fun map(tripInfo: WidgetTripInfo?): FlightWidgetState = map(tripInfo, ZonedDateTime.now())

    fun map(tripInfo: WidgetTripInfo?, now: ZonedDateTime): FlightWidgetState {
        if (tripInfo == null || tripInfo.flights.isEmpty()) {
            return FlightWidgetState.NoFlights(stats = tripInfo?.stats?.let(::mapStats))
        }
        val flights = tripInfo.flights
        val index = flights.indexOfFirst { it.id == tripInfo.selectedFlightId }.coerceAtLeast(0)
        val flight = flights[index]
        val timeline = flight.timelinesInfo.getTimelineStatus(now)
        val departure = timeStatus(flight.departureTime, flight.scheduledDepartureTime)
        val arrival = timeStatus(flight.arrivalTime, flight.scheduledArrivalTime)
        val diverted = timeline is FlightTimelineState.Diverted
        val header = WidgetHeaderState(
            flightIata = flight.flightIata,
            airlineImage = flight.airlineSquareImage,
            state = timeline,
            time = arrival,
            fromCityName = flight.departureCityName,
            toCityName = flight.arrivalCityName,
            flightsToggle = WidgetHeaderState.FlightsToggle(
                show = flights.size > 1,
                text = "${index + 1}/${flights.size}",
            ),
        )
        val footer = MediumWidgetFooterState(
            from = WidgetFooterState(
                iata = flight.departureIata,
                cityName = flight.departureCityName,
                time = departure,
                isFrom = true,
                nextDayCount = 0,
                airportChanged = false,
                cityChanged = false,
            ),
            to = WidgetFooterState(
                iata = flight.arrivalIata,
                cityName = flight.arrivalCityName,
                time = arrival,
                isFrom = false,
                nextDayCount = nextDayCount(flight).toInt(),
                airportChanged = diverted,
                cityChanged = diverted,
            ),
        )
        return when (timeline) {
            is FlightTimelineState.Cancelled -> FlightWidgetState.Cancelled(header = header, footer = footer)
            is FlightTimelineState.EnRoute -> {
                val arrivesAt = timeline.realArrivalTime ?: timeline.arrivalTime
                val departedAt = timeline.realDepartureTime ?: timeline.departureTime
                FlightWidgetState.EnRoute(
                    header = header,
                    arrivesIn = formatDuration(Duration.between(now, arrivesAt).toMinutes()),
                    footer = footer,
                    progress = progress(departedAt, arrivesAt, now),
                    delayed = arrival is FooterState.Delayed,
                )
            }
            is FlightTimelineState.Landed,
            is FlightTimelineState.Diverted,
            is FlightTimelineState.Unknown -> FlightWidgetState.Landed(
                header = header,
                footer = footer,
                terminal = flight.arrivalTerminal.ifEmpty { null },
                baggage = flight.baggage,
            )
            else -> FlightWidgetState.NoFooter(
                header = header,
                title = context.getString(stageTitle(timeline)),
                subtitle = stageSubtitle(timeline, flight),
                terminal = flight.departureTerminal.ifEmpty { null },
                gate = flight.departureGate.ifEmpty { null },
                bookingInfo = flight.bookingDetailsInfo,
                iconRes = null,
                footer = footer,
                checkInDesk = (timeline as? FlightTimelineState.CheckIn)?.checkInDesk,
            )
        }
    }

    /** The actual time when there is one (late by more than a minute: delayed), else the scheduled one. */
    private fun timeStatus(actual: ZonedDateTime?, scheduled: ZonedDateTime): FooterState = when {
        actual == null -> FooterState.Neutral(formatTime(scheduled))
        actual.isAfter(scheduled.plusMinutes(1)) -> FooterState.Delayed(formatTime(actual))
        else -> FooterState.OnTime(formatTime(actual))
    }

    /** Days between the local departure and arrival dates, for the arrival's "+1". */
    private fun nextDayCount(flight: WidgetFlightInfo): Long {
        val departure = (flight.departureTime ?: flight.scheduledDepartureTime).toLocalDate()
        val arrival = (flight.arrivalTime ?: flight.scheduledArrivalTime).toLocalDate()
        return ChronoUnit.DAYS.between(departure, arrival).coerceAtLeast(0)
    }

    private fun progress(from: ZonedDateTime, to: ZonedDateTime, now: ZonedDateTime): Float {
        val total = Duration.between(from, to).seconds
        if (total <= 0) return 1f
        return (Duration.between(from, now).seconds.toFloat() / total).coerceIn(0f, 1f)
    }

    private fun stageTitle(timeline: FlightTimelineState): Int = when (timeline) {
        is FlightTimelineState.CheckIn -> R.string.flight_details_timeline_check_in
        is FlightTimelineState.Boarding -> R.string.flight_details_timeline_boarding
        is FlightTimelineState.Departure -> R.string.flight_details_timeline_departure
        else -> R.string.flight_details_timeline_scheduled
    }

    /** The stage's window (check-in, boarding, departure), else the departure's day and time. */
    private fun stageSubtitle(timeline: FlightTimelineState, flight: WidgetFlightInfo): String = when (timeline) {
        is FlightTimelineState.CheckIn -> "${formatTime(timeline.startTime)} – ${formatTime(timeline.endTime)}"
        is FlightTimelineState.Boarding ->
            "${formatTime(timeline.realStartTime ?: timeline.startTime)} – ${formatTime(timeline.realEndTime ?: timeline.endTime)}"
        is FlightTimelineState.Departure -> "${formatTime(timeline.startTime)} – ${formatTime(timeline.realEndTime ?: timeline.endTime)}"
        else -> (flight.departureTime ?: flight.scheduledDepartureTime).format(DAY_TIME)
    }

    private fun mapStats(stats: WidgetFlightStatsInfo): FlightWidgetState.Stats = when (stats) {
        is WidgetFlightStatsInfo.Flights -> FlightWidgetState.Stats.Flights(
            total = stats.total,
            averageDurationFormatted = formatDuration(stats.averageFlightDurationMinutes.toLong()),
        )
        is WidgetFlightStatsInfo.FlightTime -> FlightWidgetState.Stats.FlightTime(
            formattedTotalTime = stats.hours.toString(),
            formattedMonths = String.format(Locale.getDefault(), "%.1f", stats.months),
            formattedYears = String.format(Locale.getDefault(), "%.1f", stats.years),
        )
        is WidgetFlightStatsInfo.Longest -> FlightWidgetState.Stats.Longest(
            departureCode = stats.departureCode,
            arrivalCode = stats.arrivalCode,
            durationFormatted = formatDuration(stats.durationMinutes.toLong()),
            footer = "${stats.airlineName}, ${stats.date.format(DAY)}",
        )
        is WidgetFlightStatsInfo.Shortest -> FlightWidgetState.Stats.Shortest(
            departureCode = stats.departureCode,
            arrivalCode = stats.arrivalCode,
            durationFormatted = formatDuration(stats.durationMinutes.toLong()),
            footer = "${stats.airlineName}, ${stats.date.format(DAY)}",
        )
        is WidgetFlightStatsInfo.Aircrafts -> FlightWidgetState.Stats.Aircrafts(
            total = stats.total,
            topManufacturer = stats.topManufacturer,
            topModel = stats.topModel,
            topImage = stats.topImage,
        )
        is WidgetFlightStatsInfo.Airlines -> FlightWidgetState.Stats.Airlines(
            total = stats.total,
            topName = stats.topName,
            topImage = stats.topSquareImage,
        )
        is WidgetFlightStatsInfo.Airports -> FlightWidgetState.Stats.Airports(
            total = stats.total,
            topCode = stats.topCode,
            topCountryFlag = stats.topCountryFlag,
        )
        is WidgetFlightStatsInfo.Countries -> FlightWidgetState.Stats.Countries(
            total = stats.total,
            flags = stats.flags,
            flagsState = FlagsState(total = stats.total, countryCodes = stats.flags),
        )
    }

    private fun formatTime(time: ZonedDateTime): String = time.format(TIME)

    /** Minutes as hours and minutes, "1:05"; none left reads "0:00". */
    private fun formatDuration(minutes: Long): String {
        val left = minutes.coerceAtLeast(0)
        return String.format(Locale.ROOT, "%d:%02d", left / 60, left % 60)
    }

    private companion object {
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
        val DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM, HH:mm")
    }
}
