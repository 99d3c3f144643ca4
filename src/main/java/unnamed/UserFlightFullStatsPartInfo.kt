/*
 * Serializable statistics for one year, grouping map, flight time, distance, delay and
 * per-category breakdowns. Only the airline alliance section may be null. The nested parcelable
 * reference holds a reference string, a flight count and an optional single flight.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class UserFlightFullStatsPartInfo(
    val year: Int,
    val mapStatsInfo: UserMapStatsInfo,
    val flightTimeDays: Float,
    val flightTimeHours: Int,
    val flightTimeMonths: Float,
    val flightTimeYears: Float,
    val totalDistance: FlightSerialMeta.Distance,
    val lapsAroundTheGlobe: Float,
    val toTheMoon: Float,
    val delayInfo: UserFlightFullStatsDelayInfo,
    val flightsInfo: UserFlightFullStats2,
    val airportsInfo: UserFlightFullStatsAirportsInfo,
    val airlinesInfo: UserFlightFullStatsAirlinesInfo,
    val countriesInfo: UserFlightFullStatsCountriesInfo,
    val aircraftsInfo: UserFlightFullStatsAircraftsInfo,
    val routesInfo: UserFlightFullStatsRoutesInfo,
    val calendarInfo: UserStatsCalendarInfo,
    val seatsInfo: UserFlightFullStatsSeatsInfo,
    val airlineAllianceInfo: UserFlightFullStatsAirlineAllianceInfo?,
) {
    @Parcelize
    @Serializable
    data class UserFlightStatsFlightsReference(
        val reference: String,
        val count: Int,
        val singleFlight: UserFlightStatsFlights.Flight?
    ) : Parcelable {
        /**
         * A count of 1 with a null flight gives false, as does any count other than 1.
         */
        val isSingleFlight: Boolean
            get() = count == 1 && singleFlight != null
    }
}
