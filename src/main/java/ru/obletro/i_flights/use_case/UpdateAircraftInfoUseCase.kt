/*
 * Changes a flight's aircraft tail number or model through the flights API and returns the
 * resulting aircraft details. Params carries one Type variant. invoke picks the matching endpoint
 * and sends the chosen id in that endpoint's request body, with the flight id as a separate
 * argument. callAndMap then yields an AircraftDetailsInfo. The RequestResultHandler members come
 * from the injected handler through delegation.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.AircraftDetailsInfo
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.UpdateAircraftModelRequest
import ru.obletro.i_flights.api.request.UpdateAircraftTailNumberRequest

import unnamed.ApiUseCase
import unnamed.RequestResultHandler

class UpdateAircraftInfoUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : ApiUseCase<UpdateAircraftInfoUseCase.Params, AircraftDetailsInfo>(),
    RequestResultHandler by requestResultHandler {

    class Params(val type: Type)

    sealed interface Type {
        /**
         * Both variants declare this, so every update names the flight it applies to.
         */
        val flightId: Long

        class TailNumber(
            val id: Long,
            override val flightId: Long,
        ) : Type

        class Model(
            val id: Long,
            override val flightId: Long,
        ) : Type
    }

    override suspend operator fun invoke(input: Params) = when (val type = input.type) {
        is Type.TailNumber -> callAndMap {
            api.updateAircraftTailNumber(
                flightId = type.flightId,
                request = UpdateAircraftTailNumberRequest(type.id),
            )
        }
        is Type.Model -> callAndMap {
            api.updateAircraftModel(
                flightId = type.flightId,
                request = UpdateAircraftModelRequest(type.id),
            )
        }
    }
}
