/*
 * Forwards every emitted Boolean to the view model as ExpandedChanged; any other value type throws
 * on the cast.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TravelDocsEvent

class TravelDocsVmFlagCollector<T>(
    private val vm: TravelDocsVm
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        vm.dispatch(TravelDocsEvent.ExpandedChanged(value as Boolean))
    }
}
