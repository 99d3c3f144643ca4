/*
 * Click handler that sends a new AddDocumentClick view event every time it is invoked.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

import unnamed.TravelDocsViewEvent

class AddDocumentClickAction(
    private val onViewEvent: (TravelDocsViewEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onViewEvent(TravelDocsViewEvent.AddDocumentClick())
    }
}
