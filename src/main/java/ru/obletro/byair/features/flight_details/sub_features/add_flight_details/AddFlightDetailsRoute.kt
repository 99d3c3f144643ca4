package ru.obletro.byair.features.flight_details.sub_features.add_flight_details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import java.time.LocalDate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import unnamed.AddFlightDetailsSource
import unnamed.BaseRoute
import unnamed.BookingField

@Parcelize
class AddFlightDetailsRoute(private val params: FlightDetailsParams) :
    BaseRoute(1, null, Bundle().apply { putParcelable(ArgParams, params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = addFlightsDetailsRouteContent

    /**
     * The flight whose booking details are edited, the details it opens with, the field to focus
     * and the key its result comes back under.
     */
    @Parcelize
    data class FlightDetailsParams(
        val flightId: Long,
        val bookingDetails: FlightBookingDetailsInfo,
        val requestKey: String,
        val flightIata: String,
        val departureIata: String,
        val arrivalIata: String,
        val flightDate: LocalDate,
        val mode: BookingField,
        val source: AddFlightDetailsSource.From,
    ) : Parcelable

    // The saved booking details, sent back under the request key.
    @Parcelize
    data class AddFlightDetailsResult(val info: FlightBookingDetailsInfo) : Parcelable

    companion object {

        private const val ArgParams = "ArgParams"

        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): FlightDetailsParams =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ArgParams, FlightDetailsParams::class.java)!!
            } else {
                args.getParcelable<FlightDetailsParams>(ArgParams)!!
            }
    }
}
