/*
 * Maps a serialized tree of response classes to a UserStatsRecapInfo domain object. Each nested
 * class implements DataSupplier, and its provideValue builds its domain counterpart by calling
 * provideValue on its children. The call runs top-down from SearchSuggestionsResponse through
 * SuggestionsData to the leaf classes. A null suggestions produces null stats instead of failing.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class SearchSuggestionsResponse(
    private val suggestions: SuggestionsData?,
) : DataSupplier<UserStatsRecapInfo> {

    /**
     * Combines five sub-objects into one Stats, with count copied unchanged.
     */
    @KotlinxSerializable
    class SuggestionsData(
        private val count: Int,
        private val params: SearchParams,
        private val flightInfo: FlightInfo,
        private val routes: RouteList,
        private val passengers: PassengerCounts,
    ) : DataSupplier<UserStatsRecapInfo.Stats> {

        @KotlinxSerializable
        class FlightInfo(
            val flightNumber: Int,
            val durationMinutes: Int,
            val details: FlightDetails,
        ) : DataSupplier<UserStatsRecapInfo.Stats.Volume> {
            /**
             * departureTime is read from a string through FlightDepartureDateTimeStringSerializer.
             */
            @KotlinxSerializable
            class FlightDetails(
                val departureEpoch: Long,
                val airline: String,
                @Serializable(with = FlightDepartureDateTimeStringSerializer::class)
                val departureTime: ZonedDateTime,
                val arrivalCode: String,
                val originCode: String,
                val destinationCode: String,
                val operator: String,
                val status: String,
            ) : DataSupplier<UserStatsRecapInfo.Stats.Volume.Flight> {
                /**
                 * Arguments are positional, so the parameter order of Flight decides which code
                 * lands in which field.
                 */
                override fun provideValue() = UserStatsRecapInfo.Stats.Volume.Flight(
                    departureEpoch,
                    airline,
                    departureTime,
                    originCode,
                    arrivalCode,
                    operator,
                    destinationCode,
                    status
                )
            }

            /**
             * Volume takes the flight number and duration as-is, plus the converted details.
             */
            override fun provideValue() = UserStatsRecapInfo.Stats.Volume(
                flightNumber, durationMinutes, details.provideValue()
            )
        }

        /**
         * seatClass is stored as an Int and turned into a FlightSeatClass by fromValue, then
         * passed as trip.
         */
        @KotlinxSerializable
        class PassengerCounts(
            private val infants: Int,
            private val youth: Int,
            private val seatClass: Int,
            private val seniors: Int,
        ) : DataSupplier<UserStatsRecapInfo.Stats.Time> {
            override fun provideValue() = UserStatsRecapInfo.Stats.Time(
                infants = infants,
                youth = youth,
                trip = FlightSeatClass.fromValue(seatClass),
                seniors = seniors,
            )
        }

        @KotlinxSerializable
        class SearchParams(
            private val adults: Int,
            private val children: Int,
            private val cabinClass: Int,
            private val seatTypes: List<String>,
            private val maxResults: Int,
            private val page: Int,
            private val rating: Float,
        ) : DataSupplier<UserStatsRecapInfo.Stats.Summary> {
            /**
             * mapPoints defaults to an empty list. provideValue relies on that default, while
             * SuggestionsData passes the destinations' points.
             */
            fun toDomain(
                mapPoints: List<UserStatsRecapInfo.Stats.Destinations.Point> = emptyList()
            ): UserStatsRecapInfo.Stats.Summary = UserStatsRecapInfo.Stats.Summary(
                adults = adults,
                children = children,
                cabinClass = FlightSeatClass.fromValue(cabinClass),
                seatTypes = seatTypes,
                maxResults = maxResults,
                page = page,
                rating = rating,
                mapPoints = mapPoints
            )

            override fun provideValue() = toDomain()
        }

        @KotlinxSerializable
        class RouteList(
            val minStops: Int,
            val maxStops: Int,
            val duration: Int,
            val score: Float,
            private val airports: List<RouteModel.Airport>,
            private val segments: List<RouteModel>,
        ) : DataSupplier<UserStatsRecapInfo.Stats.Destinations> {
            /**
             * Copies the stop, duration and score fields, converts segments once, and derives
             * uniqueAirports and mapPoints from that result.
             */
            override fun provideValue(): UserStatsRecapInfo.Stats.Destinations {
                val flights = segments.provideValue()
                // uniqueAirports takes the origin code and then the destination code of each
                // flight, flattens them and keeps the first occurrence of each. For example,
                // flights A→B and B→C give A, B, C.
                return UserStatsRecapInfo.Stats.Destinations(
                    minStops = minStops,
                    maxStops = maxStops,
                    duration = duration,
                    score = score,
                    airports = airports,
                    segments = flights,
                    uniqueAirports = flights
                        .map { listOf(it.origin.code, it.destination.code) }
                        .flatten()
                        .distinct(),
                    mapPoints = flights.map {
                        // One point is produced per flight, so mapPoints has as many entries as
                        // segments.
                        UserStatsRecapInfo.Stats.Destinations.Point(
                            it.origin.location,
                            it.destination.location,
                            it.origin.isHub,
                            it.destination.isHub,
                        )
                    }
                )
            }

            /**
             * Maps a segment id and its two airports to a domain Flight.
             */
            @KotlinxSerializable
            class RouteModel(
                private val id: Long,
                private val origin: Airport,
                private val destination: Airport,
            ) : DataSupplier<UserStatsRecapInfo.Stats.Destinations.Flight> {
                @KotlinxSerializable
                class Airport(
                    val code: String,
                    val latitude: Double,
                    val longitude: Double,
                    val isHub: Boolean,
                ) : DataSupplier<UserStatsRecapInfo.Stats.Destinations.Flight.Airport> {
                    /**
                     * The latitude and longitude fields are combined into one LatLng.
                     */
                    override fun provideValue(): UserStatsRecapInfo.Stats.Destinations.Flight.Airport =
                        UserStatsRecapInfo.Stats.Destinations.Flight.Airport(
                            code = code,
                            location = LatLng(latitude, longitude),
                            isHub = isHub
                        )
                }

                override fun provideValue(): UserStatsRecapInfo.Stats.Destinations.Flight = UserStatsRecapInfo.Stats.Destinations.Flight(
                    id = id,
                    origin = origin.provideValue(),
                    destination = destination.provideValue(),
                )
            }
        }

        override fun provideValue(): UserStatsRecapInfo.Stats {
            // Routes are converted once; the same result supplies both destinations and the
            // summary's points.
            val destinations = routes.provideValue()
            return UserStatsRecapInfo.Stats(
                count = count,
                instance = flightInfo.provideValue(),
                destinations = destinations,
                time = passengers.provideValue(),
                // The summary shares the map points of the destinations.
                summary = params.toDomain(destinations.mapPoints),
            )
        }
    }

    /**
     * stats is null whenever suggestions is null.
     */
    override fun provideValue() = UserStatsRecapInfo(
        stats = suggestions?.provideValue()
    )
}
