package unnamed

import java.time.LocalDate
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.domain.airport.AirportSocialsInfo
import ru.obletro.domain.airport.FlightsTableInfo
import ru.obletro.domain.airport.PublicTransportationType
import ru.obletro.domain.location.LocationInfo

/**
 * What the airport info reducer (AirportInfoEffects) sends to its view model: screens and links
 * to open, option dialogs and messages.
 */
sealed interface AirportInfoEffect {

    class OpenTransferUrl(val url: String) : AirportInfoEffect

    class OpenInAppMap(val airportId: Long, val location: LocationInfo, val iataCode: String) : AirportInfoEffect

    class OpenGoogleMap(val latitude: Float, val longitude: Float) : AirportInfoEffect

    class OpenUrl(val url: String) : AirportInfoEffect

    class OpenTransport(
        val id: Long,
        val deeplink: String,
        val url: String,
        val airportCode: String,
        val title: String?,
        val label: String?,
        val type: PublicTransportationType,
    ) : AirportInfoEffect

    class OpenFlights(val airportId: Long, val airportCode: String, val flights: FlightsTableInfo) : AirportInfoEffect

    class ShowTransferOptions(val options: List<CommonOptionsRoute.Option>) : AirportInfoEffect

    class OpenAllFlights(val airportId: Long, val airportCode: String) : AirportInfoEffect

    class OpenDelays(val delays: AirportDelaysInfo) : AirportInfoEffect

    class OpenFlightDetails(
        val flightId: Long,
        val flightNumber: String,
        val date: LocalDate,
        val departureCode: String,
        val arrivalCode: String,
        val params: FlightDetailsParams?,
    ) : AirportInfoEffect

    class OpenAirportArticle : AirportInfoEffect

    class OpenWebsite(val airportCode: String) : AirportInfoEffect

    class ShareAirport(val city: String?) : AirportInfoEffect

    class OpenSocials(val socials: AirportSocialsInfo) : AirportInfoEffect

    class ShowMapOptions(val options: List<CommonOptionsRoute.Option>) : AirportInfoEffect

    class ShowError(val error: Throwable) : AirportInfoEffect

    class OpenSubscription(val airportId: Long, val airportCode: String) : AirportInfoEffect

    class ShowSubscriptionUnavailable : AirportInfoEffect

    class ShowAlert(val text: String) : AirportInfoEffect
}
