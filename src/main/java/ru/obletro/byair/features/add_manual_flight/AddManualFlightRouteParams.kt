package ru.obletro.byair.features.add_manual_flight

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.airport.FlightDetailsAirportBriefInfo
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo
import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import unnamed.AddManualFlightSource
import unnamed.BaseRoute

/**
 * The manual flight form's route, in the form the my flights tab opens it (MyFlightsTabVm);
 * AddManualFlightRoute.kt holds the route's content.
 */
@Parcelize
class AddManualFlightRoute(private val params: Params) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The route's screen (AddManualFlightRoute.kt) opens the form's view model and draws the form.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle -> AddManualFlightRoute(id, bundle!!) }

    // The form's mode and the key its result comes back under (the my flights tab passes "").
    @Parcelize
    class Params(val mode: Mode, val requestKey: String) : Parcelable

    /**
     * What the form answers under the params' request key once an edited flight is saved.
     */
    @Parcelize
    class ScreenResult(val kind: Kind) : Parcelable {

        sealed interface Kind : Parcelable {
            @Parcelize
            class Updated : Kind
        }
    }

    sealed interface Mode : Parcelable {

        /**
         * A new flight, with the values the form starts from (the my flights tab gives none) and
         * where it was opened from.
         */
        @Parcelize
        class Create(
            val flightNumber: String?,
            val departureIata: String?,
            val arrivalIata: String?,
            val date: LocalDate?,
            val from: AddManualFlightSource.From,
        ) : Mode

        /**
         * A stored manual flight, as the flight page opens it (FlightDetailsVm): its id, the
         * number without the airline's code, the terminals and gates, the booking, the times
         * (the departure's scheduled and real time, the arrival's scheduled and real time, in the
         * flight page's order, under the names the form's reducer reads them by: it takes the
         * departure's real time as its arrival field and the arrival's scheduled time as its
         * scheduled departure field, as the store's commands take them), the aircraft, the
         * airports, the airline and the status.
         */
        @Parcelize
        class Edit(
            val flightId: Long,
            val flightNumber: String?,
            val departureTerminal: String?,
            val departureGate: String?,
            val arrivalTerminal: String?,
            val arrivalGate: String?,
            val details: FlightBookingDetailsInfo,
            val departureTime: ZonedDateTime,
            val estimatedArrival: ZonedDateTime?,
            val scheduledDeparture: ZonedDateTime,
            val scheduledArrival: ZonedDateTime?,
            val aircraft: BaseAircraftDetailsInfo?,
            val departureAirport: FlightDetailsAirportBriefInfo,
            val arrivalAirport: FlightDetailsAirportBriefInfo,
            val airline: BriefAirlineInfo,
            val status: AirportFlightStatus,
            val from: AddManualFlightSource.From,
        ) : Mode
    }
}
