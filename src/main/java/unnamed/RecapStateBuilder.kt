package unnamed

import android.content.res.Resources
import com.norraren.android.R
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt
import ru.obletro.domain.user.UserStatsBusiestMonth
import ru.obletro.domain.user.UserStatsRecapInfo
import ru.obletro.uikit.TextSource

/**
 * Builds the flight stats recap's screens (FlightStatsRecapVm starts from createInitialState): the
 * opening screen, then the volume, destinations, time and summary screens of the year's recap.
 */
class RecapStateBuilder(
    private val resources: Resources,
    private val formatter: DisplayFormatter,
) {
    private val numbers = NumberFormatter()

    fun createInitialState(): StatsItem = StatsItem.Empty

    fun buildVolume(volume: UserStatsRecapInfo.Stats.Volume): StatsItem.VolumeStats {
        val count = volume.flightsCount
        val flight = volume.flight
        return StatsItem.VolumeStats(
            title = TextSource.StringSource(resources.getQuantityString(R.plurals.recap_flights_title_plural, count, count)),
            // 1 to 4 flights read "rarely", 5 to 19 "usually", any other count "often".
            text = TextSource.ResourceIdSource(
                when (count) {
                    in 1..4 -> R.string.recap_flights_text_rarely
                    in 5..19 -> R.string.recap_flights_text_usually
                    else -> R.string.recap_flights_text_often
                }
            ),
            // The description shows only from 20 flights up.
            description = if (count < 20) null else TextSource.StringSource(
                resources.getString(R.string.recap_flights_description_often, numbers.formatPercent(90))
            ),
            action = continueButton(),
            share = shareButton(),
            longestFlightTime = formatter.toTimeParts(volume.longestFlightMinutes),
            ticket = StatsItem.VolumeStats.Ticket(
                iata = flight.iata,
                airlineImage = flight.airlineImage,
                fromText = TextSource.StringSource("${flight.departureCity} (${flight.departureIata})"),
                toText = TextSource.StringSource("${flight.arrivalCity} (${flight.arrivalIata})"),
                date = TextSource.StringSource(
                    DateTimeFormatter.ofPattern("d MMM", Locale.getDefault()).format(flight.date).uppercase(Locale.ROOT)
                ),
                time = TextSource.StringSource(formatter.formatTime(flight.date)),
            ),
        )
    }

    fun buildDestinations(destinations: UserStatsRecapInfo.Stats.Destinations): StatsItem.DestinationsStats =
        StatsItem.DestinationsStats(
            title = TextSource.ResourceIdSource(R.string.common_destinations),
            airports = destinations.airportsCount,
            countries = destinations.countriesCount,
            newCountries = destinations.newCountries,
            worldPercent = numbers.formatPercent(destinations.worldPercentage.roundToInt()),
            airportCodes = destinations.airportCodes,
            countryFlags = destinations.countryFlags,
            mapPoints = points(destinations.mapPoints),
            action = continueButton(),
            share = shareButton(),
        )

    fun buildTime(time: UserStatsRecapInfo.Stats.Time): StatsItem.TimeStats {
        val inAir = time.inAirMinutes
        return StatsItem.TimeStats(
            title = TextSource.ResourceIdSource(R.string.recap_time_title),
            text = TextSource.ResourceIdSource(R.string.recap_time_text),
            days = inAir / MINUTES_IN_DAY,
            hours = inAir % MINUTES_IN_DAY / 60,
            minutes = inAir % 60,
            movies = TextSource.StringSource(resources.getQuantityString(R.plurals.recap_time_movies_plural_arg, time.movies, time.movies)),
            month = month(time.busiestMonth),
            // The longest flight in hours, with one decimal ("2.5").
            longestInTheAir = TextSource.StringSource(String.format(Locale.getDefault(), "%.1f", time.longestFlightMinutes / 60.0)),
            longestInTheAirCount = time.longestFlightMinutes / 60,
            action = continueButton(),
            share = shareButton(),
        )
    }

    fun buildSummary(year: Int, summary: UserStatsRecapInfo.Stats.Summary): StatsItem.Summary =
        StatsItem.Summary(
            title = TextSource.ResourceIdSource(R.string.recap_preview_title),
            text = TextSource.StringSource(year.toString()),
            flights = summary.flightsCount,
            timeInTheAir = formatter.formatMinutes(summary.inAirMinutes),
            month = month(summary.busiestMonth),
            countryFlags = summary.countryFlags,
            airports = summary.airportsCount,
            countries = summary.countriesCount,
            worldPercent = numbers.formatPercent(summary.worldPercentage.roundToInt()),
            mapPoints = points(summary.mapPoints),
            share = shareButton(),
        )

    // Both ends of every flight, once each; an end that is new this year stays marked new.
    private fun points(mapPoints: List<UserStatsRecapInfo.Stats.Destinations.Point>): List<StatsItem.DestinationsStats.Point> =
        mapPoints.flatMap {
            listOf(
                StatsItem.DestinationsStats.Point(it.departure, it.isDepartureNew),
                StatsItem.DestinationsStats.Point(it.arrival, it.isArrivalNew),
            )
        }.distinct()

    private fun month(month: UserStatsBusiestMonth): TextSource.StringSource = TextSource.StringSource(
        when (month) {
            is UserStatsBusiestMonth.Known -> month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
            is UserStatsBusiestMonth.Unknown -> ""
        }
    )

    private fun continueButton() = ButtonState(TextSource.ResourceIdSource(R.string.common_continue))

    private fun shareButton() = ButtonState(TextSource.ResourceIdSource(R.string.common_share), iconRes = R.drawable.ic_svg_share_2)

    private companion object {
        const val MINUTES_IN_DAY = 24 * 60
    }
}
