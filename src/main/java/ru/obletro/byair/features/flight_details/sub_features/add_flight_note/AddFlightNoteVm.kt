/*
 * Runs the add-note screen by mapping view events into store events and dispatching them, then
 * turning store effects into error handling, a returned result or closing the screen. The initial
 * state takes its note from stateBuilder.params, not from the constructor's params, which supplies
 * only the requestKey used for the result.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_note

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute.AddFlightNoteParams
import ru.obletro.uikit.TextSource
import unnamed.AddFlightNoteEvent
import unnamed.AddFlightNoteStateBuilder
import unnamed.AddFlightNoteStore
import unnamed.AddFlightNoteViewEventMapper
import unnamed.AddFlightNoteViewOutEvent
import unnamed.AppDeps
import unnamed.AddFlightNoteEffect
import unnamed.AddFlightNoteState
import unnamed.ToolbarState
import unnamed.navigateBack

class AddFlightNoteVm(
    deps: AppDeps,
    stateBuilder: AddFlightNoteStateBuilder,
    store: AddFlightNoteStore,
    private val params: AddFlightNoteParams
) : BaseTeaAppVm<AddFlightNoteState, AddFlightNoteEvent, AddFlightNoteEffect>(
    // Initial state: toolbar title and the current note text
    AddFlightNoteState(ToolbarState(TextSource.Resource(2131952140)), stateBuilder.params.note, false),
    deps,
    store
) {

    private val mapper = AddFlightNoteViewEventMapper()

    fun onViewEvent(event: AddFlightNoteViewOutEvent) {
        dispatch(mapper.map(event))
    }

    override suspend fun handleEffect(effect: AddFlightNoteEffect) {
        when (effect) {
            is AddFlightNoteEffect.ShowError -> handleError(effect.error)
            // The ShowError that follows it shows the failure.
            is AddFlightNoteEffect.ShowNoInternet -> Unit
            is AddFlightNoteEffect.NoteSaved -> {
                // The saved note is sent under the caller's requestKey before navigating back,
                // while Close navigates back without sending any result.
                sendResult(params.requestKey, AddFlightNoteRoute.Params(effect.value))
                deps.router.navigateBack(true)
            }

            is AddFlightNoteEffect.Close -> deps.router.navigateBack(true)
        }
    }
}
