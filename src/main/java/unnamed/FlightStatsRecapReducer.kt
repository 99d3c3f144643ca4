/*
 * Drives the flight stats recap screens: UI events become commands, effects or a screen change,
 * and data events either produce save-result effects or cache the loaded stats. The recap and
 * screen fields hold shared state, and publishState combines them into a view state for the
 * current screen. Nothing beyond EmptyStats is shown until stats have loaded, since publishState
 * returns early while recap is null; NextScreenEvent can still advance screen before that, and the
 * first successful load then shows whichever screen was reached.
 */
package unnamed

import com.norraren.android.R

import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.obletro.byair.features.f_flight_stats_recap.data.FlightStatsRecapState as StructureType
import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapStoreCommand
import ru.obletro.domain.user.UserStatsRecapInfo

/**
 * The first two arguments go to BaseStore; provider is kept as resources.
 */
public class FlightStatsRecapReducer constructor(
    mapper: CoroutineScopeHolder,
    coroutineScopeHolder: AppStartupTracker,
    provider: RecapResources
) : BaseStore<StatsViewState, FlightStatsRecapEvent, FlightStatsRecapStoreCommand, FlightStatsRecapEffect>(
    mapper,
    coroutineScopeHolder
) {
    public val resources: RecapResources = provider
    /**
     * Null until a StatsRecapLoaded carrying stats; a later load without stats sets it back to
     * null.
     */
    public var recap: UserStatsRecapInfo.Stats? = null
    /**
     * Only NextScreenEvent changes it; LoadEvent leaves it as is.
     */
    public var screen: StructureType = StructureType.Initial

    override fun reduce(
        reducer: CommandSink<StatsViewState, FlightStatsRecapStoreCommand, FlightStatsRecapEffect>,
        event: FlightStatsRecapEvent
    ) {
        // UI events are handled in full here and return; every other event must be a DataEvent or
        // the method throws.
        if (event is ExtendedListener) {
            when (event) {
                is SaveImageEvent -> {
                    // Analytics records the screen on which the save was requested, and the
                    // command flags whether that screen is Summary.
                    addAnalytics(ScreenAnalyticsEvent(screen))
                    reducer.send(
                        FlightStatsRecapStoreCommand.SaveImage(
                            event.bitmap,
                            event.fileName,
                            screen is StructureType.Summary,
                            event.width,
                            event.height,
                            event.quality
                        )
                    )
                }

                is NoOpEvent -> Unit

                is ToggleEvent -> reducer.sendEffects(PlaceholderAction())

                is LoadEvent -> {
                    // EmptyStats is set before the load command is sent; recap keeps its previous
                    // value until new data arrives.
                    reducer.state = EmptyStats
                    reducer.send(FlightStatsRecapStoreCommand.LoadData())
                }

                is NextScreenEvent -> {
                    addAnalytics(SimpleAnalyticsEvent(14))
                    // Screens advance in a fixed order; the last one stays
                    screen = when (screen) {
                        StructureType.Initial -> StructureType.Volume
                        StructureType.Volume -> StructureType.Destinations
                        StructureType.Destinations -> StructureType.Time
                        StructureType.Time -> StructureType.Summary
                        StructureType.Summary -> StructureType.Summary
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Republishing does nothing while recap is null.
                    publishState(reducer)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            return
        }
        if (event !is DataEvent) {
            throw NoWhenBranchMatchedException()
        }
        if (event is SaveResultEvent) {
            val result = event.result
            // Errors become ShowErrorEffect, a success value is cast to String for SuccessWrapper,
            // and any other result throws.
            if (result is ErrorResult) {
                reducer.sendEffects(ShowErrorEffect(result.error))
                return
            }
            if (result !is SuccessResult) {
                throw NoWhenBranchMatchedException()
            }
            reducer.sendEffects(SuccessWrapper(result.value as String))
            return
        }
        if (event !is StatsRecapLoaded) {
            throw NoWhenBranchMatchedException()
        }
        // If the outcome holds no stats, recap becomes null.
        val info = event.result.getOrDefault(null) as UserStatsRecapInfo?
        recap = info?.stats
        publishState(reducer)
    }

    public fun publishState(reducer: CommandSink<StatsViewState, FlightStatsRecapStoreCommand, FlightStatsRecapEffect>) {
        // Returning here leaves reducer.state as it was, so a screen change before data arrives
        // shows nothing new.
        val safeRecap = recap ?: return
        val screenType = screen
        val strings = resources.strings
        val formatToSave = resources.formatters
        // Volume picks its text by flight count: 1 to 4 rarely, 5 to 19 usually, and 0 or 20 and
        // above often; its description is set only from 20 flights on. Destinations puts a marker
        // on both ends of each route and drops duplicates, so an airport shared by routes with the
        // same label appears once. Summary keeps only the days and hours parts of the split total
        // time.
        val viewState: StatsViewState = when (screenType) {
            is StructureType.Initial -> EmptyStats

            is StructureType.Volume -> VolumeStats(
                StringSource(
                    strings.quantityString(
                        R.plurals.recap_flights_title_plural,
                        safeRecap.volume.flightsCount,
                        safeRecap.volume.flightsCount
                    )
                ),
                StringResource(
                    if (safeRecap.volume.flightsCount.let { 1 <= it && it < 5 }) R.string.recap_flights_text_rarely else if (safeRecap.volume.flightsCount in 5..19) R.string.recap_flights_text_usually else R.string.recap_flights_text_often
                ),
                if (safeRecap.volume.flightsCount < 20) null else StringSource(
                    strings.string(R.string.recap_flights_description_often, formatToSave.numbers.formatPercent(90))
                ),
                ActionLink(StringResource(R.string.common_continue)),
                ActionLink(StringResource(R.string.common_share), R.drawable.ic_svg_share_2),
                formatToSave.durations.split(safeRecap.volume.totalMinutes.toDuration(DurationUnit.MINUTES)),
                VolumeSummary(
                    safeRecap.volume.longestFlight.number,
                    AirlineImageState(safeRecap.volume.longestFlight.airlineCode, 2),
                    StringSource(
                        "${safeRecap.volume.longestFlight.originCity} (${safeRecap.volume.longestFlight.originCode})"
                    ),
                    StringSource(
                        "${safeRecap.volume.longestFlight.destinationCity} (${safeRecap.volume.longestFlight.destinationCode})"
                    ),
                    StringSource(
                        formatToSave.dates.format(
                            DatePattern.dMMM,
                            safeRecap.volume.longestFlight.date
                        ).uppercase(Locale.ROOT)
                    ),
                    StringSource(formatToSave.dates.formatFull(safeRecap.volume.longestFlight.date))
                )
            )

            is StructureType.Destinations -> DestinationsStats(
                StringResource(R.string.common_destinations),
                safeRecap.destinations.countriesCount,
                safeRecap.destinations.citiesCount,
                safeRecap.destinations.airportsCount,
                formatToSave.numbers.format(safeRecap.destinations.distance),
                safeRecap.destinations.countries,
                safeRecap.destinations.cities,
                // A marker for both ends of every route
                safeRecap.destinations.routes.flatMap { route ->
                    listOf(
                        MapMarker(GeoPoint(route.from.latitude, route.from.longitude), route.fromLabel),
                        MapMarker(GeoPoint(route.to.latitude, route.to.longitude), route.toLabel)
                    )
                }.distinct(),
                ActionLink(StringResource(R.string.common_continue)),
                ActionLink(StringResource(R.string.common_share), R.drawable.ic_svg_share_2)
            )

            is StructureType.Time -> {
                val durations = formatToSave.durations
                val totalTime = safeRecap.time.totalMinutes.toDuration(DurationUnit.MINUTES)
                // The breakdown starts at origin(0L, false); each unit part is then looked up by
                // type, and a missing part or one whose value is not an integer string shows as 0.
                val entities = durations.breakdown(durations.origin(0L, false), totalTime, 0L)
                val daysPart =
                    entities.firstNotNullOfOrNull { if (it is DaysPart) it else null }

                val hoursPart =
                    entities.firstNotNullOfOrNull { if (it is HoursPart) it else null }

                val minutesPart =
                    entities.firstNotNullOfOrNull { if (it is MinutesPart) it else null }
                // Title, text and both links are fixed resources that do not depend on the recap.
                val title = StringResource(R.string.recap_time_title)
                val text = StringResource(R.string.recap_time_text)
                val continueLink = ActionLink(StringResource(R.string.common_continue))
                val shareLink = ActionLink(StringResource(R.string.common_share), R.drawable.ic_svg_share_2)
                // Hours in the air appear twice: formatted to one decimal in the default locale
                // and as whole hours by integer division, so 150 minutes gives 2.5 (2,5 where the
                // locale uses a comma) and 2.
                TimeStats(
                    title,
                    text,
                    daysPart?.value?.toIntOrNull() ?: 0,
                    hoursPart?.value?.toIntOrNull() ?: 0,
                    minutesPart?.value?.toIntOrNull() ?: 0,
                    StringSource(
                        strings.quantityString(
                            R.plurals.recap_time_movies_plural_arg,
                            safeRecap.time.moviesCount,
                            safeRecap.time.moviesCount
                        )
                    ),
                    TitleFormatter.format(safeRecap.time.longestRoute),
                    StringSource(
                        String.format(
                            Locale.getDefault(),
                            "%.1f",
                            safeRecap.time.inAirMinutes / 60.0
                        )
                    ),
                    safeRecap.time.inAirMinutes / 60,
                    continueLink,
                    shareLink
                )
            }

            is StructureType.Summary -> FlightsRecapState(
                StringSource(""),
                StringSource(safeRecap.period.toString()),
                safeRecap.summary.flightsCount,
                formatToSave.durations.split(safeRecap.summary.totalMinutes.toDuration(DurationUnit.MINUTES))
                    .filter { it is DaysPart || it is HoursPart },
                TitleFormatter.format(safeRecap.summary.longestRoute),
                safeRecap.summary.countries,
                safeRecap.summary.countriesCount,
                safeRecap.summary.citiesCount,
                formatToSave.numbers.format(safeRecap.summary.distance),
                safeRecap.summary.routes
                    .map { route ->
                        Pair(
                            GeoPoint(route.from.latitude, route.from.longitude),
                            GeoPoint(route.to.latitude, route.to.longitude)
                        )
                    },
                ActionLink(StringResource(R.string.common_share))
            )

            else -> throw NoWhenBranchMatchedException()
        }
        // Reached only when a branch built a view state; an unknown screen throws before the state
        // changes.
        reducer.state = viewState
    }
}
