package ru.obletro.byair.features.whats_new.store

import ru.obletro.byair.features.whats_new.store.commands.WhatsNewStoreCommand
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.WhatsNewEffect
import unnamed.WhatsNewEvent
import unnamed.WhatsNewState
import unnamed.WhatsNewStateBuilder
import unnamed.WhatsNewStoreEffect
import unnamed.getOrDefault

/**
 * The what's-new store's reducer: the button and the sheet's dismissal both mark what's new as seen,
 * then open the new feature or close the sheet; the user's alerts rebuild the state.
 */
class WhatsNewReducer(
    private val stateBuilder: WhatsNewStateBuilder,
) : BaseReducer<WhatsNewState, WhatsNewEvent, WhatsNewStoreCommand, WhatsNewEffect>() {

    override fun reduce(
        sink: CommandSink<WhatsNewState, WhatsNewStoreCommand, WhatsNewEffect>,
        event: WhatsNewEvent,
    ) {
        when (event) {
            WhatsNewEvent.ButtonClick -> {
                sink.sendCommands(WhatsNewStoreCommand.MarkShown())
                sink.sendEffects(WhatsNewEffect.Open)
            }
            WhatsNewEvent.AcceptClick -> {
                sink.sendCommands(WhatsNewStoreCommand.MarkShown())
                sink.sendEffects(WhatsNewEffect.Close)
            }
            is WhatsNewStoreEffect.Alerts.Loaded -> {
                // A failed reading leaves the state as it was.
                val alerts = event.result.getOrDefault(null) ?: return
                sink.state = stateBuilder.build(alerts.compensations > 0)
            }
        }
    }
}
