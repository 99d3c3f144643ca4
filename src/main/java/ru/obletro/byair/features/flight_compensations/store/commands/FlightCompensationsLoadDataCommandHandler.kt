package ru.obletro.byair.features.flight_compensations.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_user.use_case.GetCompensationFlightsUseCase
import unnamed.BaseFlowUseCase
import unnamed.CompensationEvent

/**
 * Each reading of the flights (the stored list, then the network's) becomes one Loaded event.
 */
class FlightCompensationsLoadDataCommandHandler(
    private val getCompensationFlightsUseCase: GetCompensationFlightsUseCase,
) : BaseFlowUseCase<FlightCompensationsCommand, FlightCompensationsCommand.LoadData, CompensationEvent.Loaded>(
    FlightCompensationsCommand.LoadData::class
) {

    override suspend fun doWork(command: FlightCompensationsCommand.LoadData): Flow<CompensationEvent.Loaded> =
        getCompensationFlightsUseCase(GetCompensationFlightsUseCase.Params()).map { CompensationEvent.Loaded(it) }
}
