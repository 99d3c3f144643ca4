/*
 * Defines the navigation route for the share-flight screen, which carries its parameters twice: as
 * a parcelable field and inside a Bundle under the key "ArgParams". The screen side reads them
 * back from that bundle with getParams. FlightSummary is built from a UserFlightInfo through
 * fromUserFlightInfo, with a FlightEndpoint for each end of the trip. ShareFlightParams also
 * records which quick-actions source opened the screen.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.domain.location.LocationInfo
import unnamed.BaseRoute

@Parcelize
class ShareFlightRoute(
    val params: ShareFlightParams,
) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) },
), Parcelable {

    // The composable is excluded from parcelling because it is a fixed lambda taken from the
    // class, so a restored route gets the same content without storing it.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletonsShareFlightRoute.routeLambda

    companion object {
        // Reads the params stored in the route arguments under "ArgParams"
        fun getParams(args: Bundle): ShareFlightParams {
            // API 33 added the class-typed getParcelable overload, and older devices still need
            // the untyped generic form, so the version check picks one of the two.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", ShareFlightParams::class.java)
            } else {
                args.getParcelable<ShareFlightParams>("ArgParams")
            }
            // The bundle must come from this route, holding a ShareFlightParams under "ArgParams";
            // if the key is missing the lookup yields null and !! throws NullPointerException.
            return parcelable!!
        }
    }

    @Parcelize
    class ShareFlightParams(
        val flight: FlightSummary,
        val from: QuickActionsEvent.QuickActionsType
    ) : Parcelable {
        /**
         * Callers that give only the flight get FlightPage as the source, which is what the view
         * model then reports in its quick-actions event.
         */
        constructor(flight: FlightSummary) : this(
            flight = flight,
            from = QuickActionsEvent.QuickActionsType.FlightPage,
        )
    }

    @Parcelize
    class FlightSummary(
        val flightId: Long,
        val operatorId: Long?,
        val flightIata: String,
        val airlineName: String,
        val airlineLogo: String?,
        val date: LocalDate,
        val departure: FlightEndpoint,
        val arrival: FlightEndpoint,
    ) : Parcelable {
        companion object {
            /**
             * A missing operator gives a null operatorId, and a null airport city becomes an empty
             * string, so cityName is never null; departure and arrival are mapped field by field
             * in the same way.
             */
            fun fromUserFlightInfo(
                info: UserFlightInfo
            ) = FlightSummary(
                flightId = info.id,
                operatorId = info.operator?.id,
                flightIata = info.flightIata,
                airlineName = info.airlineName,
                airlineLogo = info.airlineSquareImage,
                date = info.date,
                departure = FlightEndpoint(
                    scheduledTime = info.departureInfo.scheduleTime,
                    terminal = info.departureInfo.terminal,
                    cityName = info.departureInfo.airport.cityName ?: "",
                    iataCode = info.departureInfo.airport.iataCode,
                    name = info.departureInfo.airport.name,
                    countryName = info.departureInfo.airport.countryName,
                    location = info.departureInfo.locationInfo,
                ),
                arrival = FlightEndpoint(
                    scheduledTime = info.arrivalInfo.scheduleTime,
                    terminal = info.arrivalInfo.terminal,
                    cityName = info.arrivalInfo.airport.cityName ?: "",
                    iataCode = info.arrivalInfo.airport.iataCode,
                    name = info.arrivalInfo.airport.name,
                    countryName = info.arrivalInfo.airport.countryName,
                    location = info.arrivalInfo.locationInfo,
                )
            )
        }

        /**
         * Holds one end of the flight, with a scheduled time carrying its zone, an optional
         * terminal and the airport's identity and location.
         */
        @Parcelize
        class FlightEndpoint(
            val scheduledTime: ZonedDateTime,
            val terminal: String?,
            val cityName: String,
            val iataCode: String,
            val name: String,
            val countryName: String,
            val location: LocationInfo,
        ) : Parcelable
    }

}
