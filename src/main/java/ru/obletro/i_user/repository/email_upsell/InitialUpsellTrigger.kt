package ru.obletro.i_user.repository.email_upsell

import kotlinx.coroutines.flow.FlowCollector

// Emits a single Unit into the collector.
class InitialUpsellTrigger : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
