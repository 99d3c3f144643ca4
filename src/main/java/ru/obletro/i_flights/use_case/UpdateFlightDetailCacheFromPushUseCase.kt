/*
 * Merges the data of a push notification into the cached details of one flight. invoke gives the
 * repository a transform that receives the cached FlightDetailsInfo and returns a copy built from
 * the push values. Some push fields always replace the cached ones. Nullable extras replace them
 * only when they are present. The timeline list is rebuilt from the push data, but its airline
 * rules and seat details are still taken from the cache.
 */
package ru.obletro.i_flights.use_case

import java.time.ZonedDateTime

import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo
import ru.obletro.domain.flights.FlightDetailsBaggageInfo
import ru.obletro.domain.flights.FlightDetailsCodeShareOperatorInfo
import ru.obletro.domain.flights.FlightLastUpdateType
import ru.obletro.domain.flights.getFlightRulesOrNull
import ru.obletro.i_flights.api.response.ContinuedByFlightResponseObj
import ru.obletro.i_flights.api.response.DivertedAirportResponseObj
import ru.obletro.i_flights.api.response.FlightDetailsTimelineObj
import ru.obletro.i_flights.data.createTimelineList
import ru.obletro.i_flights.repository.details.FlightDetailsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class UpdateFlightDetailCacheFromPushUseCase(
    private val repository: FlightDetailsRepository,
) : ApiUseCase<UpdateFlightDetailCacheFromPushUseCase.Params, Unit>() {

    /**
     * Holds the push payload. status is a raw type string that findByType resolves into an
     * AirportFlightStatus. A null field here is not always treated the same way: see the merge
     * rules in invoke.
     */
    class Params(
        val flightId: Long,
        val status: String,
        val depTerminal: String?,
        val arrTerminal: String?,
        val depGate: String?,
        val arrGate: String?,
        val baggage: String?,
        val checkInDesk: String?,
        val scheduledDepTime: ZonedDateTime,
        val scheduledArrTime: ZonedDateTime,
        val realDepTime: ZonedDateTime?,
        val realArrTime: ZonedDateTime?,
        val durationMinutes: Long,
        val updatedAt: ZonedDateTime?,
        val timeline: FlightDetailsTimelineObj?,
        val divAirport: DivertedAirportResponseObj?,
        val continuedBy: ContinuedByFlightResponseObj?,
        val operatorInfo: FlightDetailsCodeShareOperatorInfo?,
        val aircraftInfo: BaseAircraftDetailsInfo?,
    )

    override suspend fun invoke(input: Params): RequestResult<Unit> {
        /**
         * Any exception from the repository or the mapping is caught by tryResult and returned as a
         * RequestResult instead of being thrown.
         */
        return tryResult {
            // The lambda receives the currently cached details for flightId, and its return value
            // is handed back to the repository. For the diverted airport, the push airport wins if
            // there is one. Otherwise the airport of a cached Diverted status is kept. If the
            // cached status is anything else, it is null.
            repository.updateFlightDetailsCache(input.flightId) { info ->
                val newStatus = AirportFlightStatus.findByType(
                    type = input.status,
                    noLandedUpdates = false,
                    divertedAirport = input.divAirport?.transform() ?: (info.status as? AirportFlightStatus.Diverted)?.airport,
                )
                // Terminals, gates, scheduled and real times and the duration are always
                // overwritten, so a null in the push clears them. Baggage, lastUpdate,
                // operatorInfo and aircraftInfo fall back to the cached values when the push sends
                // null. For example, baggage "5" becomes Available("5"), while null keeps the
                // cached baggage.
                info.copy(
                    status = newStatus,
                    departure = info.departure.copy(
                        terminal = input.depTerminal,
                        gate = input.depGate,
                        scheduledTime = input.scheduledDepTime,
                        realTime = input.realDepTime,
                    ),
                    arrival = info.arrival.copy(
                        terminal = input.arrTerminal,
                        gate = input.arrGate,
                        scheduledTime = input.scheduledArrTime,
                        realTime = input.realArrTime,
                        baggage = input.baggage?.let { FlightDetailsBaggageInfo.Available(it) } ?: info.arrival.baggage,
                    ),
                    durationMinutes = input.durationMinutes,
                    lastUpdate = input.updatedAt?.let(FlightLastUpdateType::Updated) ?: info.lastUpdate,
                    operatorInfo = input.operatorInfo ?: info.operatorInfo,
                    aircraftInfo = input.aircraftInfo ?: info.aircraftInfo,
                    timelines = createTimelineList(
                        timeline = input.timeline,
                        // first airline rules found among the cached timeline states
                        rules = info.timelines.timelines.firstNotNullOfOrNull { it.getFlightRulesOrNull() },
                        divertedAirport = input.divAirport,
                        continuedBy = input.continuedBy,
                        checkInDesk = input.checkInDesk,
                        departureGate = input.depGate,
                        departureTerminal = input.depTerminal,
                        arrivalTerminal = input.arrTerminal,
                        baggage = input.baggage,
                        seatNumber = info.bookingDetails.seatNumber,
                        seatType = info.bookingDetails.seatType,
                    ),
                )
            }
        }
    }
}
