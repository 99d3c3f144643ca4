/*
 * Forwards every emitted value to the view model as DocumentChanged; the cast throws if a value is
 * not an ImagePickState.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ImagePickState
import unnamed.TravelDocsEvent

class TravelDocsVmDocumentCollector<T>(
    private val vm: TravelDocsVm
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        vm.dispatch(TravelDocsEvent.DocumentChanged(value as ImagePickState))
    }
}
