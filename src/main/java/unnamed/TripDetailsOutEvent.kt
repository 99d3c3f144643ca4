package unnamed

import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * What the trip details store asks of its view model (FlightTripDetailsVm.handleEffect): a screen
 * to open, the support chat, or to close with a result.
 */
sealed interface TripDetailsOutEvent {
    class Share(val params: ShareFlightTripDestination.Params) : TripDetailsOutEvent
    class OpenScreen(val action: BaseRoute) : TripDetailsOutEvent
    class CloseWithResult(val reloadTrips: Boolean, val reloadFeed: Boolean) : TripDetailsOutEvent
    class OpenEditName(val flightId: Long) : TripDetailsOutEvent
    class OpenSupportChat(val message: String, val url: String) : TripDetailsOutEvent
    class OpenLayoverStatus(
        val from: String,
        val to: String,
        val at: String,
        val summary: String,
        val url: String?,
    ) : TripDetailsOutEvent
    class OpenOfflineMode(val profileID: String, val isOfflineMode: Boolean) : TripDetailsOutEvent
    class OpenSelectPurpose(val params: List<CommonOptionsRoute.Option>) : TripDetailsOutEvent
    class OpenOnboarding : TripDetailsOutEvent
    class OpenMap(val trip: UserFlightTripInfo) : TripDetailsOutEvent
}
