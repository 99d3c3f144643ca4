/*
 * Defines the closed set of row models that together describe a trip: a header with map state,
 * flight cards, plain text and spacing rows, and several layover variants. Because the interface
 * is sealed, a when over TripConnectionItem can cover every case without an else branch. Every
 * type carries @Stable, a Compose hint that equal instances need not trigger recomposition.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.common_ui.trip_connection.ConnectionItem
import ru.obletro.domain.flights.UserFlightTripConnectionInfo
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.uikit.TextSource

@Stable
sealed interface TripConnectionItem {
    @Stable
    data class Header(
        val toolbar: ToolbarState,
        val title: TextSource.StringSource,
        val date: TextSource.StringSource,
        val duration: String,
        val flightsCount: Int,
        val purpose: UserFlightTripInfo.Purpose,
        val isLoading: Boolean,
        val clickEnabled: Boolean,
        val mapState: FlightMapState,
    ) : TripConnectionItem

    /**
     * The card is paired with its flight id; codeshareId is nullable, so readers must handle its
     * absence.
     */
    @Stable
    data class FlightWithConnection(
        val card: TripOverviewFlightUiState,
        val flightId: Long,
        val codeshareId: Long?,
    ) : TripConnectionItem

    @Stable
    data class Title(
        val text: String,
    ) : TripConnectionItem

    @Stable
    data class Subtitle(
        val text: String,
    ) : TripConnectionItem

    @Stable
    data class Spacer(
        val spaceDp: Int,
    ) : TripConnectionItem

    /**
     * Divider is a singleton, so every divider row is the same instance and carries no data.
     */
    @Stable
    object Divider : TripConnectionItem

    @Stable
    data class LayoverLockedInfo(
        val action: ButtonState,
    ) : TripConnectionItem

    @Stable
    data class StayLayoverInfo(
        val badgeState: ConnectionItem,
        val footer: ChangeDetails,
        val changeType: LayoverChangeType,
    ) : TripConnectionItem

    /**
     * Keeps the domain connection record next to its already formatted strings and endpoint codes.
     */
    @Stable
    data class CommonLayoverInfo(
        val badgeState: ConnectionItem,
        val text: String,
        val description: String,
        val duration: String,
        val changeType: LayoverChangeType,
        val footer: ChangeDetails,
        val connectionInfo: UserFlightTripConnectionInfo.Common,
        val id: String,
        val fromIata: String,
        val toIata: String,
    ) : TripConnectionItem

    /**
     * Both overlap fields are nullable, so a manual layover may show no overlap text.
     */
    @Stable
    data class ManualLayoverInfo(
        val id: String,
        val badgeState: ConnectionItem,
        val overlapText: TextSource?,
        val overlapDescription: TextSource?,
        val changeType: LayoverChangeType,
        val footer: ChangeDetails,
    ) : TripConnectionItem

    /**
     * All three layover variants share this type, and its four data-free objects let a when over
     * it be exhaustive.
     */
    @Stable
    sealed interface LayoverChangeType {
        @Stable
        object SameAirportChange : LayoverChangeType

        @Stable
        object DifferentAirportChange : LayoverChangeType

        @Stable
        object DifferentTerminalChange : LayoverChangeType

        @Stable
        object UnknownChange : LayoverChangeType
    }
}
