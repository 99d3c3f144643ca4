/*
 * Models a user's flight statistics for a given year. It combines flight time in several units,
 * total distance with globe-lap and moon comparisons, and grouped info objects for delays,
 * flights, airports, airlines, countries, aircraft, routes, calendar, seats and an optional
 * alliance.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

/**
 * kotlinx serialization requires every property type here, including each nested info class, to be
 * serializable too.
 */
@Serializable
data class UserFlightFullStatsPartInfo(
    val year: Int,
    val mapStatsInfo: UserMapStatsInfo,
    // Flight time
    val flightTimeDays: Float,
    val flightTimeHours: Int,
    val flightTimeMonths: Float,
    val flightTimeYears: Float,
    // Distance
    val totalDistance: MeasureUnit.DistanceUnit,
    val lapsAroundTheGlobe: Float,
    val toTheMoon: Float,
    // Delays
    val delayInfo: UserFlightFullStatsDelayInfo,
    // Flights
    val flightsInfo: UserFlightFullStatsFlightsInfo,
    // Airports
    val airportsInfo: UserFlightFullStatsAirportsInfo,
    // Airlines
    val airlinesInfo: UserFlightFullStatsAirlinesInfo,
    // Countries
    val countriesInfo: UserFlightFullStatsCountriesInfo,
    // Aircraft types
    val aircraftsInfo: UserFlightFullStatsAircraftsInfo,
    // Routes
    val routesInfo: UserFlightFullStatsRoutesInfo,
    val calendarInfo: UserStatsCalendarInfo,
    val seatsInfo: UserFlightFullStatsSeatsInfo,
    // Airlines alliance
    val airlineAllianceInfo: UserStatsAirlineAllianceInfo?,
) {

    /**
     * Carrying both annotations lets this reference travel as serialized data and inside Android
     * Parcel-based Bundles.
     */
    @Serializable
    @Parcelize
    data class UserFlightStatsFlightsReference(
        val reference: String,
        val count: Int,
        val singleFlight: UserFlightStatsFlightsInfo.Flight?
    ) : Parcelable {
        /**
         * This is true only when both conditions hold: count 1 with a null singleFlight gives
         * false, and count 2 with a flight also gives false.
         */
        val isSingleFlight: Boolean
            get() = count == 1 && singleFlight != null
    }
}
