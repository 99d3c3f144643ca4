package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource

/**
 * One entry per stats screen row; most variants pair a resource title, a share title and their
 * data.
 */
@Stable
sealed interface ItemState {

    /**
     * Vertical gap in dp between rows, 12 unless set.
     */
    @Stable
    data class Spacer(
        val spaceDp: Int = 12
    ) : ItemState

    @Stable
    data class FlightTime(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullFlightTimeData
    ) : ItemState

    @Stable
    data class Airlines(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: FlightStatsAirlinesData
    ) : ItemState

    @Stable
    data class Airports(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullAirportsData
    ) : ItemState

    @Stable
    data class AirlineAlliance(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullAirlineAllianceData
    ) : ItemState

    @Stable
    data class Countries(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: FlightStatsCountriesData
    ) : ItemState

    @Stable
    data class DelayTime(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullDelayTimeData
    ) : ItemState

    @Stable
    data class SeatAndClass(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullSeatAndClassData
    ) : ItemState

    @Stable
    data class Aircrafts(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullAircraftsData
    ) : ItemState

    @Stable
    data class Routes(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: RoutesContentState
    ) : ItemState

    @Stable
    data class Flights(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: StatsUi
    ) : ItemState

    /**
     * Carries data only, with no title or share text, unlike the other rows.
     */
    @Stable
    data class InTheAir(
        val state: UserFlightStatsFullInTheAirData
    ) : ItemState

    /**
     * A plain class, so two instances are never equal and each counts as a distinct item.
     */
    @Stable
    class EmptyItem : ItemState
}
