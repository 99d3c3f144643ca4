package ru.obletro.byair.features.flight_compensations.store

import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsCommand
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.CompensationEvent
import unnamed.CompensationInit
import unnamed.CompensationSideEffect
import unnamed.CompensationStateBuilder
import unnamed.FlightCompensationsState
import unnamed.RequestResult

/**
 * The flight compensations store's reducer: the start and a retry read the flights, whose result
 * becomes the list or the error; back closes the screen and help opens the info link.
 */
class FlightCompensationsReducer(
    private val stateBuilder: CompensationStateBuilder,
) : BaseReducer<FlightCompensationsState, CompensationEvent, FlightCompensationsCommand, CompensationSideEffect>() {

    override fun reduce(
        sink: CommandSink<FlightCompensationsState, FlightCompensationsCommand, CompensationSideEffect>,
        event: CompensationEvent,
    ) {
        when (event) {
            is CompensationInit, is CompensationEvent.View.Reload, is CompensationEvent.View.Retry -> {
                sink.state = stateBuilder.build()
                sink.sendCommands(FlightCompensationsCommand.LoadData())
            }
            is CompensationEvent.Loaded -> when (val result = event.result) {
                is RequestResult.Success -> sink.state = stateBuilder.buildData(result.value.value)
                is RequestResult.Failure -> {
                    // A failed reading keeps a list already shown; the error screen is for when
                    // nothing was read.
                    if (sink.state !is FlightCompensationsState.Data) sink.state = stateBuilder.buildError()
                    sink.sendEffects(CompensationSideEffect.ShowError(result.error))
                }
            }
            is CompensationEvent.View.Back -> sink.sendEffects(CompensationSideEffect.Close())
            is CompensationEvent.View.Help, is CompensationEvent.View.Info -> sink.sendEffects(CompensationSideEffect.OpenInfoLink())
            else -> Unit
        }
    }
}
