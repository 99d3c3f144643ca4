package unnamed

import java.time.LocalDate
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.QuickActionsEvent
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * The my flights tab store's one-off effects: each is one navigation, dialog, message or link that
 * MyFlightsTabVm.handleEffect performs.
 */
sealed interface MyFlightsEffect {
    object CloseScreen : MyFlightsEffect
    object ConfirmDeleteFlight : MyFlightsEffect
    class ConfirmChangeTripsOwnership(val showExtendedMessage: Boolean) : MyFlightsEffect
    object ConfirmSeparateTrips : MyFlightsEffect
    object ConfirmCombineTrips : MyFlightsEffect
    object ConfirmDeleteTrips : MyFlightsEffect
    object ConfirmCombineSingleFlight : MyFlightsEffect
    object ShowOptions : MyFlightsEffect
    class OpenTripDetails(
        val outboundFlightId: Long,
        val inboundFlightId: String?,
        val codeshareFlightId: Long?,
    ) : MyFlightsEffect
    class ShowMessage(val message: Throwable) : MyFlightsEffect
    object OpenAddFlight : MyFlightsEffect
    object OpenFilter : MyFlightsEffect
    object OpenFlightsTab : MyFlightsEffect
    object OpenImportFlights : MyFlightsEffect
    object OpenAddManualFlight : MyFlightsEffect
    class OpenFlightDetails(val flightId: Long, val codeshareId: Long?) : MyFlightsEffect
    class ShareFlight(
        val flight: UserFlightInfo,
        val from: QuickActionsEvent.QuickActionsType,
    ) : MyFlightsEffect
    class ShareTrip(val trip: UserFlightTripInfo) : MyFlightsEffect
    object OpenRecap : MyFlightsEffect
    class OpenNotificationsPreferences(
        val flightId: Long,
        val flightNumber: Long?,
        val airlineName: String,
    ) : MyFlightsEffect
    class ShowQuickActions(val options: List<CommonOptionsRoute.Option>, val title: String?) : MyFlightsEffect
    class SelectFlightForQuickActions(val options: List<CommonOptionsRoute.Option>) : MyFlightsEffect
    class OpenAddFlightDetails(
        val flightId: Long,
        val bookingDetails: FlightBookingDetailsInfo,
        val flightNumber: String,
        val departureIata: String,
        val arrivalIata: String,
        val flightDate: LocalDate,
    ) : MyFlightsEffect
    class OpenTravelDocs(val flightId: Long) : MyFlightsEffect
    class ShareWithFamily(val flightId: Long, val flightNumber: Long?, val airlineName: String) : MyFlightsEffect
    class OpenAirportInfo(val airportId: Long, val airportCode: String?, val flightId: Long?) : MyFlightsEffect
    class OpenLink(val url: String) : MyFlightsEffect
    class SelectTransferOption(val options: List<CommonOptionsRoute.Option>) : MyFlightsEffect
}
