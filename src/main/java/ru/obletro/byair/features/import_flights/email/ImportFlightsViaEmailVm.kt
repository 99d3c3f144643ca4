/*
 * Drives the email-import screen through the store passed to the base class. It starts from an
 * initial state holding a text resource and sends an init event on creation. Each UI event is
 * mapped to a store event, and the effects the store emits are carried out: navigating back,
 * opening the paywall dialog, or showing a message.
 */
package ru.obletro.byair.features.import_flights.email

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.ImportFlightsViaEmailEffect
import unnamed.ImportFlightsViaEmailEvent
import unnamed.ImportFlightsViaEmailInitEvent
import unnamed.ImportFlightsViaEmailState
import unnamed.ImportFlightsViaEmailStateBuilder
import unnamed.ImportFlightsViaEmailStore
import unnamed.ImportFlightsViaEmailViewEventMapper
import unnamed.ImportFlightsViaEmailViewOutEvent
import unnamed.PaywallSource
import unnamed.TextModel
import unnamed.navigateBack
import unnamed.showDialog

class ImportFlightsViaEmailVm(
    deps: AppDeps,
    stateBuilder: ImportFlightsViaEmailStateBuilder,
    store: ImportFlightsViaEmailStore,
) : BaseTeaAppVm<ImportFlightsViaEmailState, ImportFlightsViaEmailEvent, ImportFlightsViaEmailEffect>(
    ImportFlightsViaEmailState.Initial(TextModel(TextSource.Resource(2131952681))),
    deps,
    store,
) {
    /**
     * Created once per view model and used by onViewEvent for every UI event.
     */
    val mapper = ImportFlightsViaEmailViewEventMapper()

    init {
        // Runs during construction, so the store receives the init event before the screen can
        // send any view event.
        dispatch(ImportFlightsViaEmailInitEvent())
    }

    fun onViewEvent(event: ImportFlightsViaEmailViewOutEvent) {
        dispatch(mapper.map(event))
    }

    override suspend fun handleEffect(effect: ImportFlightsViaEmailEffect) {
        when (effect) {
            is ImportFlightsViaEmailEffect.MotionFlag -> {
                deps.router.navigateBack(true)
            }
            is ImportFlightsViaEmailEffect.OpenPaywall -> {
                // Opens the paywall as a dialog, tagged with ImportEmail as its source.
                deps.router.showDialog(PaywallV3Route(params = PaywallV3Route.Params(source = PaywallSource.ImportEmail, null)))
            }

            is ImportFlightsViaEmailEffect.ShowMessage -> {
                deps.messages().show(0, effect.message)
            }
        }
    }
}
