package ru.obletro.byair.features.add_flight_details.store.commands

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.CommandHandler
import unnamed.DelegatingProvider2
import unnamed.FeatureDependencies
import unnamed.FlowUtils
import unnamed.FlowWrapper
import ru.obletro.i_flights.use_case.GetFlightForWidgetUseCase
import unnamed.UpdateFlightBookingInfoParams
import ru.obletro.i_flights.use_case.UpdateFlightBookingInfoUseCase
class AddFlightsDetailsUpdateInfoCommandHandler(
    private val appScope: CoroutineScope,
    private val updateFlightBookingInfoUseCase: UpdateFlightBookingInfoUseCase,
    private val getFlightForWidgetUseCase: GetFlightForWidgetUseCase,
    private val featureDependencies: FeatureDependencies,
) : CommandHandler<AddFlightsDetailsStoreCommand.UpdateInfo>(
    AddFlightsDetailsStoreCommand.UpdateInfo::class,
) {
    override suspend fun doWork(
        command: AddFlightsDetailsStoreCommand.UpdateInfo
    ): Flow<Any> {
        return flow {
            // The result is wrapped and emitted whether or not the update succeeded, so the store
            // decides how to show errors.
            val result = updateFlightBookingInfoUseCase.collectSafely(
                UpdateFlightBookingInfoParams(
                    flightId = command.flightId,
                    seatType = command.seatType,
                    seatClass = command.seatClass,
                    seatNumber = command.seatNumber,
                    bookingNumber = command.bookingNumber,
                    purpose = command.purpose,
                )
            )
            // The widget refresh is launched in the app scope, so it outlives this flow and does
            // not hold up the emit.
            updateWidget()
            emit(DelegatingProvider2(result))
        }
    }

    private fun updateWidget() {
        appScope.launch {
            // The widget flight flow is collected to completion before widgets are redrawn, so the
            // redraw reads fresh data.
            FlowWrapper(10, getFlightForWidgetUseCase.invoke()).collect { }
            FlowUtils.updateWidgets(featureDependencies.context)
        }
    }
}
