package unnamed

import java.time.LocalDate
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaggageAllowanceInfo
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightDetailsAirlineSocialsInfo
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.location.LocationInfo

/**
 * The flight page store's effects, each with the values its view model reads when it handles it
 * (FlightDetailsVm.handleEffect).
 */
sealed interface FlightDetailsEffect {
    class OpenCompensations : FlightDetailsEffect
    class ShowInfo(val title: String, val text: String) : FlightDetailsEffect
    class OpenEsimOffers(val airportIata: String, val flightId: Long, val countryCode: String) : FlightDetailsEffect
    class ConfirmRemoveFlight : FlightDetailsEffect
    class ShareWithFamily(val flightId: Long, val flightName: String) : FlightDetailsEffect
    class OpenBoardingRules(
        val airlinesRules: FlightTimelineState.AirlinesRules,
        val baggageAllowances: List<BaggageAllowanceInfo>,
        val airlineTips: List<AirlineTipInfo>,
    ) : FlightDetailsEffect
    class OpenAircraftDetails(
        val flightId: Long,
        val flightIata: String,
        val aircraftModel: String,
        val aircraftRegistration: String,
        val flightDate: LocalDate,
        val status: AirportFlightStatus,
        val isManual: Boolean,
    ) : FlightDetailsEffect
    class OpenTravelDocs(val flightId: Long) : FlightDetailsEffect
    class EditFlightNote(val flightNote: String, val flightId: Long) : FlightDetailsEffect
    class OpenPaywall(val source: PaywallSource) : FlightDetailsEffect
    class OpenAirportMap(
        val flightId: Long,
        val location: LocationInfo,
        val airportIata: String,
        val isDeparture: Boolean,
        val terminalId: Int?,
        val levelId: Int?,
    ) : FlightDetailsEffect
    class OpenNavigation : FlightDetailsEffect
    class MapOptions : FlightDetailsEffect
    class TransferOptions(val options: List<CommonOptionsRoute.Option>) : FlightDetailsEffect
    class OwnershipOptions(val options: List<CommonOptionsRoute.Option>, val title: String) : FlightDetailsEffect
    class SystemCall(val phone: String) : FlightDetailsEffect
    class OpenAirportDelays : FlightDetailsEffect
    class OpenAirportPage : FlightDetailsEffect
    class OpenAirportOverview : FlightDetailsEffect
    class OpenAirportGuide : FlightDetailsEffect
    class ShareFlight(val args: ShareFlightRoute.ShareFlightParams) : FlightDetailsEffect
    class SocialNetwork(val airlineName: String, val socialsInfo: FlightDetailsAirlineSocialsInfo) : FlightDetailsEffect
    class AirlineRules(val title: String, val content: String) : FlightDetailsEffect
    class SetFlightsTabPayload : FlightDetailsEffect
    class Close : FlightDetailsEffect
    class Error(val error: Throwable) : FlightDetailsEffect
    class ManageBooking(val url: String) : FlightDetailsEffect
    class FlightTrackerMap(val flightId: Long) : FlightDetailsEffect
    class RunPendingAction(val action: suspend () -> Unit) : FlightDetailsEffect
    class OpenBookingPreview(val bookingCode: String) : FlightDetailsEffect
    class EditFlightDetails(
        val flightId: Long,
        val bookingDetails: FlightBookingDetailsInfo,
        val flightIata: String,
        val departureIata: String,
        val arrivalIata: String,
        val flightDate: LocalDate,
        val mode: BookingField,
    ) : FlightDetailsEffect
    class OpenSupportChat(
        val flightIata: String,
        val flightDate: LocalDate,
        val departureIata: String,
        val arrivalIata: String,
    ) : FlightDetailsEffect
    class OpenAirport(val airportId: Long, val airportIata: String, val flightId: Long) : FlightDetailsEffect
    class EditManualFlight(val flight: FlightDetailsInfo) : FlightDetailsEffect
    class OpenNotificationsPreferences(val flightId: Long, val flightName: String) : FlightDetailsEffect
    class OpenNextFlight(val flightId: Long) : FlightDetailsEffect
    class OpenPreviousFlight(val flightId: Long) : FlightDetailsEffect
    class OpenFlightsTab : FlightDetailsEffect
    class EditFlightName(val customName: String?, val defaultName: String) : FlightDetailsEffect
    class CheckInBookingCodeAlert(val bookingCode: String) : FlightDetailsEffect
}
