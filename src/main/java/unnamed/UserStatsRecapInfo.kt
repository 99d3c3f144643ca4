/*
 * Describes a user's yearly flight recap as kotlinx-serializable data. The stats may be null. When
 * present, they hold volume, destinations, time and summary sections. The plugin generates a
 * serializer for each class, and the flight date goes through ZonedDateTimeSerializer. Property
 * names are the JSON keys, so renaming a property changes the expected input. The empty companion
 * objects let companion extension functions be declared for each type.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable as KotlinxSerializable

/**
 * No property has a default value, so with default Json settings every key must be present. Here
 * stats may be JSON null.
 */
@KotlinxSerializable
data class UserStatsRecapInfo(
    val stats: Stats?
) {
    companion object {}

    @KotlinxSerializable
    data class Stats(
        val year: Int,
        val volume: Volume,
        val destinations: Destinations,
        val time: Time,
        val summary: Summary
    ) {
        companion object {}

        @KotlinxSerializable
        data class Volume(
            val flightsCount: Int,
            val longestFlightMinutes: Int,
            val flight: Flight
        ) {
            companion object {}

            /**
             * airlineImage is the only optional value here.
             */
            @KotlinxSerializable
            data class Flight(
                val id: Long,
                val iata: String,
                @KotlinxSerializable(with = ZonedDateTimeSerializer::class) val date: ZonedDateTime,
                val departureCity: String,
                val departureIata: String,
                val arrivalCity: String,
                val arrivalIata: String,
                val airlineImage: String?
            ) {
                companion object {}
            }
        }

        /**
         * The counts, the percentage and the lists are decoded as given. Nothing checks that the
         * lists agree with the counts.
         */
        @KotlinxSerializable
        data class Destinations(
            val airportsCount: Int,
            val countriesCount: Int,
            val newCountries: Int,
            val worldPercentage: Float,
            val countryFlags: List<String>,
            val flights: List<Flight>,
            val airportCodes: List<String>,
            val mapPoints: List<Point>
        ) {
            companion object {}

            /**
             * This Flight is a separate type from Volume.Flight. It holds only an id and two
             * airports.
             */
            @KotlinxSerializable
            data class Flight(
                val id: Long,
                val departure: Airport,
                val arrival: Airport
            ) {
                companion object {}

                @KotlinxSerializable
                data class Airport(
                    val code: String,
                    val location: LatLng3,
                    val isNew: Boolean
                ) {
                    companion object {}
                }
            }

            /**
             * Each endpoint has its own new flag, so a route can be new at one end only.
             */
            @KotlinxSerializable
            data class Point(
                val departure: LatLng3,
                val arrival: LatLng3,
                val isDepartureNew: Boolean,
                val isArrivalNew: Boolean
            ) {
                companion object {}
            }
        }

        /**
         * longestFlightMinutes is decoded separately from the Volume field of the same name. The
         * two are not linked.
         */
        @KotlinxSerializable
        data class Time(
            val inAirMinutes: Int,
            val movies: Int,
            val busiestMonth: Month,
            val longestFlightMinutes: Int
        ) {
            companion object {}
        }

        /**
         * This section repeats values from Volume, Time and Destinations. Each copy is parsed on
         * its own with no consistency check.
         */
        @KotlinxSerializable
        data class Summary(
            val flightsCount: Int,
            val inAirMinutes: Int,
            val busiestMonth: Month,
            val countryFlags: List<String>,
            val airportsCount: Int,
            val countriesCount: Int,
            val worldPercentage: Float,
            val mapPoints: List<Destinations.Point>
        ) {
            companion object {}
        }
    }
}
