package ru.obletro.byair.features.travel_docs.content

import unnamed.TravelDocsAction

/** Колбэк баннера Pro: отправляет новый [TravelDocsAction.OpenDocs] в [onAction]. */
class OpenDocsAction(
    private val onAction: (TravelDocsAction) -> Unit,
) : () -> Unit {
    /**
     * A fresh OpenDocs action is created on each invoke, so repeated taps send separate instances.
     */
    override fun invoke() = onAction(TravelDocsAction.OpenDocs())
}
