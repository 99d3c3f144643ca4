/*
 * Serializable transfer shapes that each turn themselves into an AircraftDetailsInfo2 model
 * through provideValue. FlightDto builds its model by calling provideValue on its nested airport
 * and status objects, so each nested class has to map on its own. FlightTimeInfo maps to a Flight
 * model in the same way but is not a field of FlightDto.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
class FlightDto(
    val departure: AirportInfo,
    val arrival: AirportInfo,
    val status: FlightStatusInfo?,
    val code: String,
    val tags: List<String>,
    val flag: Boolean?,
    val zoneId: String? = null
) : ValueSource3<AircraftDetailsInfo2> {
    /**
     * A null flag becomes false and a null status stays null, while zoneId is passed to
     * ZoneRefs.fromId even when it is null.
     */
    override fun provideValue(): AircraftDetailsInfo2 {
        return AircraftDetailsInfo2(
            arrival = this.arrival.provideValue(),
            departure = this.departure.provideValue(),
            status = this.status?.provideValue(),
            code = this.code,
            tags = this.tags.asImmutable(),
            redEye = this.flag ?: false,
            zone = ZoneRefs.fromId(this.zoneId)
        )
    }

    /**
     * Maps label to title, enabled to available and the nullable timestamp to time unchanged.
     */
    @Serializable
    class AirportInfo(
        val timestamp: Long?,
        val label: String,
        val enabled: Boolean
    ) : ValueSource3<AircraftDetailsInfo2.Model> {
        override fun provideValue(): AircraftDetailsInfo2.Model {
            return AircraftDetailsInfo2.Model(
                title = this.label,
                available = this.enabled,
                time = this.timestamp
            )
        }
    }

    @Serializable
    class FlightTimeInfo(
        val id: Long,
        val airlineCode: String,
        @Serializable(with = ZonedDateTimeSerializer::class) val departureTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class) val arrivalTime: ZonedDateTime,
        val airport: String,
        val terminal: String?
    )  : ValueSource3<AircraftDetailsInfo2.Flight> {
        /**
         * The airline code is parsed with a null second argument, departureTime fills expected and
         * arrivalTime fills actual.
         */
        override fun provideValue(): AircraftDetailsInfo2.Flight {
            return AircraftDetailsInfo2.Flight(
                id = this.id,
                flightNumber = FlightStatusParser.parse(this.airlineCode, null),
                expected = this.departureTime,
                actual = this.arrivalTime,
                terminal = this.terminal,
                airport = this.airport,
            )
        }
    }

    @Serializable
    class FlightStatusInfo(
        val flightNumber: String,
        val statusText: String,
        @Serializable(with = ZonedDateTimeSerializer::class) val scheduledTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class) val actualTime: ZonedDateTime
    ) : ValueSource3<AircraftDetailsInfo2.CurrentState> {
        /**
         * The match is exact and case-sensitive, so any other text, for example "Landed" or an
         * empty string, falls back to Scheduled. scheduledTime becomes time and actualTime becomes
         * lastKnown.
         */
        override fun provideValue(): AircraftDetailsInfo2.CurrentState {
            return AircraftDetailsInfo2.CurrentState(
                id = this.flightNumber,
                status = when (this.statusText) {
                    "landed" -> FlightStatus2.Landed
                    "finished" -> FlightStatus2.Finished
                    "scheduled" -> FlightStatus2.Scheduled
                    "en-route" -> FlightStatus2.EnRoute
                    else -> FlightStatus2.Scheduled
                },
                time = this.scheduledTime,
                lastKnown = this.actualTime
            )
        }
    }
}
