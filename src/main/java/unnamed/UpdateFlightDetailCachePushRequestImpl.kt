/*
 * Takes a flight-detail push payload as JSON text and passes its fields to the cache-update use
 * case. invoke only logs and launches a coroutine in the given scope, so it returns before any
 * decoding or updating happens. Inside the coroutine, the JSON is decoded to
 * PushFlightDetailPayloadDto and each field is copied into the use case's Params.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import ru.obletro.byair.domain.mediator.notifications.PushFlightDetailPayloadDto
import ru.obletro.i_flights.use_case.UpdateFlightDetailCacheFromPushUseCase
import ru.obletro.i_notifications.feature_request.UpdateFlightDetailCacheFromPushRequest

class UpdateFlightDetailCachePushRequestImpl(
    val useCase: UpdateFlightDetailCacheFromPushUseCase,
    val scope: CoroutineScope,
    val json: Json,
) : UpdateFlightDetailCacheFromPushRequest {

    override fun invoke(payloadJson: String) {
        logWithTag("UpdateFlightDetailCacheFromPushRequestImpl run", "MIINE")
        // The work runs in the injected scope, so if that scope is already cancelled, the update
        // does not run.
        scope.launch {
            val payload = runCatching {
                json.decodeFromString<PushFlightDetailPayloadDto>(payloadJson)
            }.getOrElse {
                logWithDefaultTag("UpdateFlightDetailCacheFromPushRequestImpl error=$it")
                return@launch
            }

            // codeShareOperator and aircraft are optional: transform runs only when a value is
            // present, and null is passed otherwise.
            useCase(
                UpdateFlightDetailCacheFromPushUseCase.Params(
                    tag = payload.tag,
                    flightIdentifier = payload.flightIdentifier,
                    flightNumber = payload.flightNumber,
                    airline = payload.airline,
                    status = payload.status,
                    dayTerraINews = payload.dayTerraINews,
                    isoWeekNumber = payload.isoWeekNumber,
                    actualUpdateTime = payload.actualUpdateTime,
                    departureGateDepartureTime = payload.departureGateDepartureTime,
                    departureCountry = payload.departureCountry,
                    departureAirportId = payload.departureAirportId,
                    arrivalCountry = payload.arrivalCountry,
                    arrivalAirportId = payload.arrivalAirportId,
                    airlineName = payload.airlineName,
                    airlineLogoUrl = payload.airlineLogoUrl,
                    departureGate = payload.departureGate,
                    arrivalTerminal = payload.arrivalTerminal,
                    codeShareOperator = payload.codeShareOperator?.transform(),
                    aircraft = payload.aircraft?.transform(),
                )
            )
        }
    }
}
