/*
 * Forwards every emitted value to the view model as LoadingChanged; a value that is not a Boolean
 * throws on the cast.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TravelDocsEvent

class TravelDocsVmBooleanCollector<T>(private val vm: TravelDocsVm) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        vm.dispatch(TravelDocsEvent.LoadingChanged(value as Boolean))
    }
}
