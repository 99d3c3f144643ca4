package unnamed

import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.common_ui.trip_connection.LayoverBadgeState
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.uikit.TextSource

/**
 * A row of the trip details list (FlightTripDetailsContent): the header, and the layover cards of
 * each kind, with the members the content reads.
 */
sealed interface TripDetailsItem {

    class Header(
        val displayAsMap: Boolean,
        val routeLabel: TextSource,
        val tripDateLabel: TextSource,
        val mapConfig: FlightMapState,
        val dateRangeText: String,
        val tripDurationDays: Int,
        val purpose: UserFlightTripInfo.Purpose,
        val isPurposeLoading: Boolean,
        val isPurposeEditable: Boolean,
    ) : TripDetailsItem

    class CommonLayover(
        val badge: LayoverBadgeState,
        val title: String,
        val subtitle: String,
        val highlight: String,
        val changeType: ChangeType,
        val footer: TripSegmentFooter,
    ) : TripDetailsItem

    class LockedLayover(val buttonText: TextSource) : TripDetailsItem

    class ManualLayover(
        val badge: LayoverBadgeState,
        val title: TextSource?,
        val subtitle: TextSource?,
        val changeType: ChangeType,
        val footer: TripSegmentFooter,
    ) : TripDetailsItem

    class StayLayover(
        val badge: LayoverBadgeState,
        val changeType: ChangeType,
        val footer: TripSegmentFooter,
    ) : TripDetailsItem

    /** How the connection's change reads under a layover card. */
    sealed interface ChangeType {
        object Standard : ChangeType
        object Alternative : ChangeType
        object Limited : ChangeType
        object Warning : ChangeType
    }
}

/** The footer of a layover card: where it starts, the middle (a label or an icon) and where it ends. */
class TripSegmentFooter(val start: FooterEndpoint, val center: Center, val end: FooterEndpoint) {
    sealed interface Center {
        class Label(val text: TextSource) : Center
        object Icon : Center
    }
}

/** One end of a layover card's footer: its title, an extra line, the country and the bottom line. */
class FooterEndpoint(
    val title: TextSource,
    val extra: Extra?,
    val countryIso: String?,
    val bottomText: TextSource,
) {
    sealed interface Extra {
        class Text(val text: TextSource) : Extra
        class WithIcon(val text: TextSource, val icon: Int) : Extra
    }
}
