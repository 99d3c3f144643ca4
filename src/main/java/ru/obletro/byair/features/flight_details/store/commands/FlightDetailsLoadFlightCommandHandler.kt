package ru.obletro.byair.features.flight_details.store.commands

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.i_flights.use_case.GetFlightDetailsUseCase
import unnamed.BaseFlowUseCase
import unnamed.FlightDetailsStoreMessages.Message

/**
 * Each reading of the page's flight (storage, then the network's refreshes) becomes one
 * FlightLoaded message. A new load (the error block's retry, a follow) stops the earlier one's
 * readings, whose refreshes would otherwise keep running beside it.
 */
class FlightDetailsLoadFlightCommandHandler(
    private val getFlightDetailsUseCase: GetFlightDetailsUseCase,
) : BaseFlowUseCase<FlightDetailsStoreCommand, FlightDetailsStoreCommand.LoadFlight, Message>(
    FlightDetailsStoreCommand.LoadFlight::class
) {

    // The store hands each command to the handler in a flow of its own, so the reading of the
    // latest load is kept here, and a new load ends the earlier one.
    private var reading: Job? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<FlightDetailsStoreCommand>.transform(): Flow<Message> =
        filterIsInstance<FlightDetailsStoreCommand.LoadFlight>().flatMapLatest { command ->
            flow {
                reading?.cancel()
                reading = currentCoroutineContext().job
                transformCommand(command)
            }
        }

    override suspend fun doWork(command: FlightDetailsStoreCommand.LoadFlight): Flow<Message> {
        // A codeshare flight is read by its codeshare id, any other by its own id.
        val type = when (val type = command.type) {
            is FlightDetailsRoute.FlightDetailsType.FlightIdType -> GetFlightDetailsUseCase.Type.FlightId(type.flightId)
            is FlightDetailsRoute.FlightDetailsType.CodeshareType -> GetFlightDetailsUseCase.Type.CodeshareId(type.codeshareId)
        }
        return getFlightDetailsUseCase(GetFlightDetailsUseCase.Params(type)).map { Message.FlightLoaded(it) }
    }
}
