/*
 * Decodes a flight-times payload with kotlinx.serialization and turns it into the domain
 * FlightDetailsInfo.FlightTimesInfo model. The top-level object holds departure, arrival and an
 * optional totals section. Each section is built from time points, which carry scheduled,
 * estimated and actual timestamps, or from minute counts with the same three slots. Conversion
 * runs top-down: every transform() builds its domain object by calling transform() on its
 * children, and uses safe calls so that an absent section stays null in the result.
 */
package ru.obletro.i_flights.api.response

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.FlightDetailsInfo

import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer

/**
 * Departure and arrival are non-null, so their transforms are called directly; only totals can be
 * missing as a whole.
 */
@Serializable
class FlightTimesResponseObj(
    val departure: FlightTimesDepartureResponseObj,
    val arrival: FlightTimesArrivalResponseObj,
    val totals: FlightTimesTotalsResponseObj?,
) : MappableResponse<FlightDetailsInfo.FlightTimesInfo> {

    override fun transform(): FlightDetailsInfo.FlightTimesInfo {
        return FlightDetailsInfo.FlightTimesInfo(
            departure = departure.transform(),
            arrival = arrival.transform(),
            totals = totals?.transform()
        )
    }

    /**
     * Arrival is built from a landing time point, taxi minutes and a gate-arrival time point, and
     * any of the three may be null.
     */
    @Serializable
    class FlightTimesArrivalResponseObj(
        val landing: FlightTimesTimePointResponseObj?,
        val taxi: FlightTimesMinutesResponseObj?,
        val gateArrival: FlightTimesTimePointResponseObj?,
    ) : MappableResponse<FlightDetailsInfo.FlightTimesInfo.ArrivalTimesInfo> {

        override fun transform(): FlightDetailsInfo.FlightTimesInfo.ArrivalTimesInfo {
            return FlightDetailsInfo.FlightTimesInfo.ArrivalTimesInfo(
                landing = landing?.transform(),
                taxi = taxi?.transform(),
                gateArrival = gateArrival?.transform(),
            )
        }
    }

    /**
     * Departure mirrors arrival in the opposite order: gate departure, taxi minutes, then
     * take-off.
     */
    @Serializable
    class FlightTimesDepartureResponseObj(
        val gateDeparture: FlightTimesTimePointResponseObj?,
        val taxi: FlightTimesMinutesResponseObj?,
        val takeOff: FlightTimesTimePointResponseObj?,
    ) : MappableResponse<FlightDetailsInfo.FlightTimesInfo.DepartureTimesInfo> {

        override fun transform(): FlightDetailsInfo.FlightTimesInfo.DepartureTimesInfo {
            return FlightDetailsInfo.FlightTimesInfo.DepartureTimesInfo(
                gateDeparture = gateDeparture?.transform(),
                taxi = taxi?.transform(),
                takeOff = takeOff?.transform(),
            )
        }
    }

    /**
     * Holds minute counts rather than timestamps, used both for taxi durations and for totals.
     */
    @Serializable
    class FlightTimesMinutesResponseObj(
        val scheduled: Int?,
        val estimated: Int?,
        val actual: Int?,
    ) : MappableResponse<FlightDetailsInfo.FlightTimesInfo.MinutesInfo> {

        /**
         * Copies the three counts unchanged, so a null or zero value reaches the domain model as
         * it is.
         */
        override fun transform(): FlightDetailsInfo.FlightTimesInfo.MinutesInfo {
            return FlightDetailsInfo.FlightTimesInfo.MinutesInfo(
                scheduled = scheduled,
                estimated = estimated,
                actual = actual,
            )
        }
    }

    /**
     * Each timestamp needs ZonedDateTimeSerializer because kotlinx.serialization has no built-in
     * serializer for ZonedDateTime.
     */
    @Serializable
    class FlightTimesTimePointResponseObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val scheduled: ZonedDateTime?,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val estimated: ZonedDateTime?,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val actual: ZonedDateTime?,
    ) : MappableResponse<FlightDetailsInfo.FlightTimesInfo.TimePointInfo> {

        /**
         * The three timestamps are passed through unchanged, with no check of their order.
         */
        override fun transform(): FlightDetailsInfo.FlightTimesInfo.TimePointInfo {
            return FlightDetailsInfo.FlightTimesInfo.TimePointInfo(
                scheduled = scheduled,
                estimated = estimated,
                actual = actual,
            )
        }
    }

    /**
     * Both totals reuse the minutes type, so air time and total time each carry their own
     * scheduled, estimated and actual counts.
     */
    @Serializable
    class FlightTimesTotalsResponseObj(
        val airTime: FlightTimesMinutesResponseObj?,
        val totalTime: FlightTimesMinutesResponseObj?,
    ) : MappableResponse<FlightDetailsInfo.FlightTimesInfo.TotalsTimesInfo>  {

        override fun transform(): FlightDetailsInfo.FlightTimesInfo.TotalsTimesInfo {
            return FlightDetailsInfo.FlightTimesInfo.TotalsTimesInfo(
                airTime = airTime?.transform(),
                totalTime = totalTime?.transform(),
            )
        }
    }
}
