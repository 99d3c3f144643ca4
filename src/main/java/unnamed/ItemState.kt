/*
 * Defines the closed set of rows on the user flight statistics screen, so rendering code can
 * switch over every case with an exhaustive when. Most rows pair a resource-backed label, a share
 * title and a state object holding that section's data; Spacer, InTheAir and EmptyItem are the
 * exceptions.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource

@Stable
sealed interface UserFlightStatsItem {

    /**
     * A gap row whose spaceDp defaults to 12 when not given.
     */
    @Stable
    data class Spacer(
        val spaceDp: Int = 12
    ) : UserFlightStatsItem

    @Stable
    data class FlightTime(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullFlightTimeData
    ) : UserFlightStatsItem

    @Stable
    data class Airlines(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: FlightStatsAirlinesData
    ) : UserFlightStatsItem

    @Stable
    data class Airports(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullAirportsData
    ) : UserFlightStatsItem

    @Stable
    data class AirlineAlliance(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullAirlineAllianceData
    ) : UserFlightStatsItem

    @Stable
    data class Countries(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: FlightStatsCountriesData
    ) : UserFlightStatsItem

    @Stable
    data class DelayTime(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullDelayTimeData
    ) : UserFlightStatsItem

    @Stable
    data class SeatAndClass(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullSeatAndClassData
    ) : UserFlightStatsItem

    @Stable
    data class Aircrafts(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: UserFlightStatsFullAircraftsData
    ) : UserFlightStatsItem

    @Stable
    data class Routes(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: RoutesContentState
    ) : UserFlightStatsItem

    @Stable
    data class Flights(
        val text: TextSource.ResourceIdSource,
        val shareTitle: TextSource,
        val state: StatsUi
    ) : UserFlightStatsItem

    /**
     * Carries only state, with no label or share title, unlike the sections above.
     */
    @Stable
    data class InTheAir(
        val state: UserFlightStatsFullInTheAirData
    ) : UserFlightStatsItem

    /**
     * A plain class rather than a data class, so two EmptyItem instances are equal only if they
     * are the same object, and it has no generated toString or copy.
     */
    @Stable
    class EmptyItem : UserFlightStatsItem
}
