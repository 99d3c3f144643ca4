/*
 * Handles UpdateInfo by saving the booking details through UpdateFlightBookingInfoUseCase. It then
 * starts a widget refresh in the application scope and emits one UpdateDetailsInfoResult wrapping
 * the use case result, whether it succeeded or failed.
 */
package ru.obletro.byair.features.add_flight_details.store.commands

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.CommandHandler
import unnamed.UpdateDetailsInfoResult
import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker
import ru.obletro.i_flights.use_case.GetFlightForWidgetUseCase
import ru.obletro.i_flights.use_case.UpdateFlightBookingInfoUseCase.Params as UpdateFlightBookingInfoParams
import ru.obletro.i_flights.use_case.UpdateFlightBookingInfoUseCase
class AddFlightsDetailsUpdateInfoCommandHandler(
    private val appScope: CoroutineScope,
    private val updateFlightBookingInfoUseCase: UpdateFlightBookingInfoUseCase,
    private val getFlightForWidgetUseCase: GetFlightForWidgetUseCase,
    private val context: Context,
) : CommandHandler<AddFlightsDetailsStoreCommand.UpdateInfo>(
    AddFlightsDetailsStoreCommand.UpdateInfo::class,
) {
    override suspend fun doWork(
        command: AddFlightsDetailsStoreCommand.UpdateInfo
    ): Flow<Any> {
        // The flow is cold, so the update runs only when the store collects it.
        return flow {
            val result = updateFlightBookingInfoUseCase(
                UpdateFlightBookingInfoParams(
                    flightId = command.flightId,
                    seatType = command.seatType,
                    seatClass = command.seatClass,
                    seatNumber = command.seatNumber,
                    bookingCode = command.bookingNumber,
                    purpose = command.purpose,
                )
            )
            // The refresh is launched and not awaited, so the result is emitted without waiting
            // for the widget. Because it runs in appScope, it outlives the store's collection.
            updateWidget()
            emit(UpdateDetailsInfoResult(result))
        }
    }

    private fun updateWidget() {
        appScope.launch {
            // The widget flight flow is drained to completion and its values are discarded.
            getFlightForWidgetUseCase.invoke(GetFlightForWidgetUseCase.Params()).collect { }
            // The widget worker is started only after that flow completes.
            UpdateWidgetWorker.updateWidget(context)
        }
    }
}
