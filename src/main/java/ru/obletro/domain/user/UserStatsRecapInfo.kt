/*
 * Models a user's yearly travel recap as a tree of kotlinx-serializable data classes under one
 * root whose stats may be null. Stats splits one year's figures into volume, destinations, time
 * and summary sections. Summary repeats the flight count, air time, busiest month, flags, counts,
 * world percentage and map points that the other sections also carry, reusing Destinations.Point.
 * The ZonedDateTime field needs DomainZonedDateTimeSerializer, because kotlinx.serialization has
 * no built-in serializer for that type.
 */
package ru.obletro.domain.user

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

@Serializable
data class UserStatsRecapInfo(
    val stats: Stats?
) {

    @Serializable
    data class Stats(
        val year: Int,
        val volume: Volume,
        val destinations: Destinations,
        val time: Time,
        val summary: Summary
    ) {

        /**
         * longestFlightMinutes is also held in Time as a separate field, and nothing here checks
         * that the two values agree.
         */
        @Serializable
        data class Volume(
            val flightsCount: Int,
            val longestFlightMinutes: Int,
            val flight: Flight
        ) {

            /**
             * This Flight shares its simple name with Destinations.Flight, so code outside must
             * qualify which one it means.
             */
            @Serializable
            data class Flight(
                val id: Long,
                val iata: String,
                @Serializable(DomainZonedDateTimeSerializer::class)
                val date: ZonedDateTime,
                val departureCity: String,
                val departureIata: String,
                val arrivalCity: String,
                val arrivalIata: String,
                val airlineImage: String?
            )
        }

        @Serializable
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

            /**
             * Each Airport holds its own isNew flag, so a route can mark the departure as new, the
             * arrival as new, both or neither.
             */
            @Serializable
            data class Flight(
                val id: Long,
                val departure: Airport,
                val arrival: Airport
            ) {

                @Serializable
                data class Airport(
                    val code: String,
                    val location: LocationInfo,
                    val isNew: Boolean
                )
            }

            /**
             * Point keeps only the two locations and their new flags, dropping the airport codes
             * and flight id.
             */
            @Serializable
            data class Point(
                val departure: LocationInfo,
                val arrival: LocationInfo,
                val isDepartureNew: Boolean,
                val isArrivalNew: Boolean
            )
        }

        @Serializable
        data class Time(
            val inAirMinutes: Int,
            val movies: Int,
            val busiestMonth: UserStatsBusiestMonth,
            val longestFlightMinutes: Int
        )

        @Serializable
        data class Summary(
            val flightsCount: Int,
            val inAirMinutes: Int,
            val busiestMonth: UserStatsBusiestMonth,
            val countryFlags: List<String>,
            val airportsCount: Int,
            val countriesCount: Int,
            val worldPercentage: Float,
            val mapPoints: List<Destinations.Point>
        )
    }
}
