/*
 * Updates a cached flight's details from a push payload. The call logs and returns at once, while
 * decoding and the use case call run in a coroutine on the injected scope, so the caller never
 * sees a result or error. The JSON string is decoded into a payload DTO, mapped field by field
 * into the use case's parameters, and handed to the use case.
 */
package ru.obletro.byair.domain.mediator.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import ru.obletro.i_flights.use_case.UpdateFlightDetailCacheFromPushUseCase
import ru.obletro.i_notifications.feature_request.UpdateFlightDetailCacheFromPushRequest
import unnamed.AppLogger

class UpdateFlightDetailCacheFromPushRequestImpl(
    private val useCase: UpdateFlightDetailCacheFromPushUseCase,
    private val scope: CoroutineScope,
    private val json: Json,
) : UpdateFlightDetailCacheFromPushRequest {

    override fun invoke(payloadJson: String) {
        AppLogger.log("UpdateFlightDetailCacheFromPushRequestImpl run")

        scope.launch {
            // A payload that fails to decode, for example malformed JSON, is logged and dropped,
            // and the use case is not called.
            val dto = try {
                json.decodeFromString(
                    deserializer = PushFlightDetailPayloadDto.serializer(),
                    string = payloadJson
                )
            } catch (error: Throwable) {
                AppLogger.log("UpdateFlightDetailCacheFromPushRequestImpl error=$error")
                return@launch
            }

            val params = dto.toParams()

            useCase(params)
        }
    }

    /**
     * Renames depTime, arrTime and duration to realDepTime, realArrTime and durationMinutes.
     * Operator and aircraft are transformed only when present and are otherwise passed as null.
     */
    private fun PushFlightDetailPayloadDto.toParams(): UpdateFlightDetailCacheFromPushUseCase.Params {
        return UpdateFlightDetailCacheFromPushUseCase.Params(
            flightId = id,
            status = status,
            depTerminal = depTerminal,
            arrTerminal = arrTerminal,
            depGate = depGate,
            arrGate = arrGate,
            baggage = baggage,
            checkInDesk = checkInDesk,
            scheduledDepTime = scheduledDepTime,
            scheduledArrTime = scheduledArrTime,
            realDepTime = depTime,
            realArrTime = arrTime,
            durationMinutes = duration,
            updatedAt = updatedAt,
            timeline = timeline,
            divAirport = divAirport,
            continuedBy = continuedBy,
            operatorInfo = operator?.transform(),
            aircraftInfo = aircraft?.transform(),
        )
    }
}
