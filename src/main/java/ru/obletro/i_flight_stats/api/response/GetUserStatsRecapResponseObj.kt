/*
 * Deserializes a yearly flight-statistics recap payload and converts it into the domain
 * UserStatsRecapInfo through a chain of transform calls, each nested response class producing its
 * matching domain type. StatsResponseObj is the one place that coordinates sections: it converts
 * destinations first and copies their map points into the summary, whose own transform leaves them
 * empty. SerialName annotations map short JSON keys such as inAir, code and depCode onto
 * descriptive property names. A null stats object yields a recap whose stats are null.
 */
package ru.obletro.i_flight_stats.api.response

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserStatsBusiestMonth
import ru.obletro.domain.user.UserStatsRecapInfo
import unnamed.ApiResponse
import unnamed.ListMapper
import unnamed.ZonedDateTimeSerializer

/**
 * The transform result is always a UserStatsRecapInfo, even when stats is null; callers must check
 * its stats field rather than the recap itself.
 */
@Serializable
class GetUserStatsRecapResponseObj(
    val stats: StatsResponseObj?
) : ApiResponse<UserStatsRecapInfo> {

    override fun transform(): UserStatsRecapInfo =
        UserStatsRecapInfo(
            stats = stats?.transform()
        )

    @Serializable
    class StatsResponseObj(
        val year: Int,
        val summary: SummaryResponseObj,
        val volume: VolumeResponseObj,
        val destinations: DestinationsResponseObj,
        val time: TimeResponseObj,
    ) : ApiResponse<UserStatsRecapInfo.Stats> {

        // Destinations are converted before the summary because Summary.transform sets mapPoints
        // to an empty list, and the copy then replaces it with the points built from destination
        // flights.
        override fun transform(): UserStatsRecapInfo.Stats {
            // This local shadows the destinations property, so the converted object is built once
            // and shared by both the summary's mapPoints and the destinations field.
            val destinations = destinations.transform()
            return UserStatsRecapInfo.Stats(
                year = year,
                summary = summary.transform().copy(mapPoints = destinations.mapPoints),
                volume = volume.transform(),
                destinations = destinations,
                time = this.time.transform(),
            )
        }

        // The raw month number is passed to UserStatsBusiestMonth.of without any range check here,
        // and the JSON key inAir fills inAirMinutes.
        @Serializable
        class SummaryResponseObj(
            val flightsCount: Int,
            @SerialName("inAir")
            val inAirMinutes: Int,
            val busiestMonth: Int,
            val countryFlags: List<String>,
            val airportsCount: Int,
            val countriesCount: Int,
            val worldPercentage: Float,
        ) : ApiResponse<UserStatsRecapInfo.Stats.Summary> {

            /**
             * mapPoints is left empty on purpose; only StatsResponseObj.transform fills it, so
             * calling this transform on its own gives a summary with no points.
             */
            override fun transform(): UserStatsRecapInfo.Stats.Summary =
                UserStatsRecapInfo.Stats.Summary(
                    flightsCount = flightsCount,
                    inAirMinutes = inAirMinutes,
                    busiestMonth = UserStatsBusiestMonth.of(busiestMonth),
                    countryFlags = countryFlags,
                    airportsCount = airportsCount,
                    countriesCount = countriesCount,
                    worldPercentage = worldPercentage,
                    mapPoints = emptyList(),
                )
        }

        // The JSON key longestFlight holds the longest flight's duration in minutes, and flight
        // carries the details of a single flight.
        @Serializable
        class VolumeResponseObj(
            val flightsCount: Int,
            @SerialName("longestFlight")
            val longestFlightMinutes: Int,
            val flight: FlightResponseObj,
        ) : ApiResponse<UserStatsRecapInfo.Stats.Volume> {

            override fun transform(): UserStatsRecapInfo.Stats.Volume =
                UserStatsRecapInfo.Stats.Volume(
                    flightsCount = flightsCount,
                    longestFlightMinutes = longestFlightMinutes,
                    flight = flight.transform(),
                )

            /**
             * JSON keys code, depCode, depCityName, arrCode and arrCityName map to the IATA and
             * city properties, and date is parsed by ZonedDateTimeSerializer; a null airlineImage
             * is passed through unchanged.
             */
            @Serializable
            class FlightResponseObj(
                val id: Long,
                @SerialName("code")
                val iata: String,
                @Serializable(with = ZonedDateTimeSerializer::class)
                val date: ZonedDateTime,
                @SerialName("depCode")
                val departureIata: String,
                @SerialName("depCityName")
                val departureCity: String,
                @SerialName("arrCode")
                val arrivalIata: String,
                @SerialName("arrCityName")
                val arrivalCity: String,
                val airlineImage: String?,
            ) : ApiResponse<UserStatsRecapInfo.Stats.Volume.Flight> {

                override fun transform(): UserStatsRecapInfo.Stats.Volume.Flight =
                    UserStatsRecapInfo.Stats.Volume.Flight(
                        id = id,
                        iata = iata,
                        date = date,
                        departureIata = departureIata,
                        departureCity = departureCity,
                        arrivalIata = arrivalIata,
                        arrivalCity = arrivalCity,
                        airlineImage = airlineImage,
                    )
            }
        }

        @Serializable
        class DestinationsResponseObj(
            val airportsCount: Int,
            val countriesCount: Int,
            val newCountries: Int,
            val worldPercentage: Float,
            val countryFlags: List<String>,
            val flights: List<FlightResponseObj>,
        ) : ApiResponse<UserStatsRecapInfo.Stats.Destinations> {

            /**
             * For flights SVO→LED and LED→AER, the flattened codes are [SVO, LED, LED, AER], and
             * distinct keeps the first occurrences, giving [SVO, LED, AER]. mapPoints gets one
             * point per flight in the same order. An empty flights list yields empty lists for
             * both.
             */
            override fun transform(): UserStatsRecapInfo.Stats.Destinations {
                // The mapped list holds domain flights, whose departure and arrival expose code,
                // location and isNew, and it shadows the property for the rest of the method.
                val flights = ListMapper.map(flights)
                return UserStatsRecapInfo.Stats.Destinations(
                    airportsCount = airportsCount,
                    countriesCount = countriesCount,
                    newCountries = newCountries,
                    worldPercentage = worldPercentage,
                    countryFlags = countryFlags,
                    flights = flights,
                    airportCodes = flights.flatMap { listOf(it.departure.code, it.arrival.code) }.distinct(),
                    mapPoints = flights.map {
                        // Points are built per flight, not per airport, so an airport used by
                        // several flights appears in several points, each carrying that flight's
                        // isNew flags.
                        UserStatsRecapInfo.Stats.Destinations.Point(
                            departure = it.departure.location,
                            arrival = it.arrival.location,
                            isDepartureNew = it.departure.isNew,
                            isArrivalNew = it.arrival.isNew,
                        )
                    },
                )
            }

            /**
             * This class shares its simple name with the flight class inside VolumeResponseObj;
             * within DestinationsResponseObj the name resolves to this one, which carries only an
             * id and two airports.
             */
            @Serializable
            class FlightResponseObj(
                val id: Long,
                val departure: AirportResponseObj,
                val arrival: AirportResponseObj,
            ) : ApiResponse<UserStatsRecapInfo.Stats.Destinations.Flight> {

                override fun transform(): UserStatsRecapInfo.Stats.Destinations.Flight =
                    UserStatsRecapInfo.Stats.Destinations.Flight(
                        id = id,
                        departure = departure.transform(),
                        arrival = arrival.transform(),
                    )

                @Serializable
                class AirportResponseObj(
                    val code: String,
                    val latitude: Double,
                    val longitude: Double,
                    val isNew: Boolean,
                ) : ApiResponse<UserStatsRecapInfo.Stats.Destinations.Flight.Airport> {

                    // Latitude and longitude are wrapped into LocationInfo as given, with no range
                    // check on the coordinates.
                    override fun transform(): UserStatsRecapInfo.Stats.Destinations.Flight.Airport =
                        UserStatsRecapInfo.Stats.Destinations.Flight.Airport(
                            code = code,
                            location = LocationInfo(
                                latitude = latitude,
                                longitude = longitude,
                            ),
                            isNew = isNew,
                        )
                }
            }
        }

        // Duration and month fields are decoded here separately from the same-named Summary and
        // Volume fields, and nothing in this code checks that the values across sections agree.
        @Serializable
        class TimeResponseObj(
            @SerialName("inAir")
            val inAirMinutes: Int,
            val movies: Int,
            val busiestMonth: Int,
            @SerialName("longestFlight")
            val longestFlightMinutes: Int,
        ) : ApiResponse<UserStatsRecapInfo.Stats.Time> {

            /**
             * The busiest month goes through the same UserStatsBusiestMonth.of conversion as in
             * the summary, so both sections treat the raw number the same way.
             */
            override fun transform(): UserStatsRecapInfo.Stats.Time =
                UserStatsRecapInfo.Stats.Time(
                    inAirMinutes = inAirMinutes,
                    movies = movies,
                    busiestMonth = UserStatsBusiestMonth.of(busiestMonth),
                    longestFlightMinutes = longestFlightMinutes,
                )
        }
    }
}
