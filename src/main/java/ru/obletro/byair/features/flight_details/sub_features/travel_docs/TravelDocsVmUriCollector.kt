package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TravelDocsEvent

class TravelDocsVmUriCollector<T>(
    private val vm: TravelDocsVm
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the first URI is forwarded; an empty list sends GalleryPicked(null).
        vm.dispatch(TravelDocsEvent.GalleryPicked((value as List<Uri?>).firstOrNull()))
    }
}
