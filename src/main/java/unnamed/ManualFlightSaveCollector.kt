/*
 * Runs one manual-flight save as the body of a flow. It copies the input into use-case parameters
 * and calls the owner's update use case. On success it notifies the owner's flight listener, and
 * then it emits a single result event to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase

/**
 * Сохранение ручного перелета
 * Пояснения:
 * $input - Данные, необходимые для сохранения перелета
 * $owner - родительский класс
 * [UpdateManualFlightUseCase.Params] - параметры запроса
 * [ManualFlightEvents.ManualFlightEvent] - событие с результатом сохранения
 */
internal class ManualFlightSaveCollector(
    private val owner: ManualFlightViewModel,
    private val input: ManualFlightInput
) : suspend (FlowCollector<ManualFlightEvents.ManualFlightEvent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ManualFlightEvents.ManualFlightEvent>) {
        // The arguments are positional, so their order must match the Params constructor exactly;
        // swapping two fields of the same type would still compile.
        val params: UpdateManualFlightUseCase.Params =
            UpdateManualFlightUseCase.Params(
                input.flightId,
                input.tripId,
                input.date,
                input.departureTime,
                input.arrivalTime,
                input.airline,
                input.flightNumber,
                input.departureAirport,
                input.arrivalAirport,
                input.aircraft,
                input.seat,
                input.duration,
                input.distance,
                input.price,
                input.currency,
                input.confirmationCode,
                input.passengers,
                input.status,
                input.type,
                input.notes,
                input.source,
                input.flags
            )

        val result = owner.updateManualFlightUseCase(params)
        // Only a Success result fires ManualFlightSaved, and it fires before the event is emitted,
        // so listeners see it first.
        if (result is RequestResult.Success) {
            owner.flightListener.onNewEvent(SubscribedToFlightListener.Event.ManualFlightSaved)
        }
        // Emitted for every result, failed ones included; if the use case throws, nothing is
        // emitted.
        collector.emit(value = ManualFlightEvents.ManualFlightEvent.ManualFlightResultEvent(result))
    }
}
