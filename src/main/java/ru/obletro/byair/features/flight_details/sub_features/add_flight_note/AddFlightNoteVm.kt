package ru.obletro.byair.features.flight_details.sub_features.add_flight_note

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute.AddFlightNoteParams
import ru.obletro.uikit.TextSource
import unnamed.AddFlightNoteEvent as AddFlightNoteMessage
import unnamed.AddFlightNoteStateBuilder
import unnamed.AddFlightNoteStore
import unnamed.AddFlightNoteViewEventMapper
import unnamed.AddFlightNoteViewOutEvent
import unnamed.AppDeps
import unnamed.AddFlightNoteEffect as NoteEffect
import unnamed.AddFlightNoteState as NoteState
import unnamed.ToolbarState
import unnamed.navigateBack

/**
 * View model for editing a flight note; the initial state reuses the existing note text, so the
 * editor opens prefilled.
 */
class AddFlightNoteVm(
    deps: AppDeps,
    stateBuilder: AddFlightNoteStateBuilder,
    store: AddFlightNoteStore,
    private val params: AddFlightNoteParams
) : BaseTeaAppVm<NoteState, AddFlightNoteMessage, NoteEffect>(
    // Initial state: toolbar title and the current note text
    NoteState(ToolbarState(TextSource.Resource(2131952140)), stateBuilder.params.note, false),
    deps,
    store
) {

    private val mapper = AddFlightNoteViewEventMapper()

    /**
     * Maps view events into store messages; the view never sends messages directly.
     */
    fun onViewEvent(event: AddFlightNoteViewOutEvent) {
        dispatch(mapper.map(event))
    }

    /**
     * Failures show an error and keep the screen open; only Close and NoteUpdated navigate back.
     */
    override suspend fun handleEffect(effect: NoteEffect) {
        when (effect) {
            is NoteEffect.ShowError -> handleError(effect.error)
            // The ShowError that follows it shows the failure.
            is NoteEffect.ShowNoInternet -> Unit
            is NoteEffect.NoteSaved -> {
                // The result must be sent before navigating back so the screen waiting on
                // requestKey receives the new note text.
                sendResult(params.requestKey, AddFlightNoteRoute.Params(effect.value))
                deps.router.navigateBack(true)
            }

            is NoteEffect.Close -> deps.router.navigateBack(true)
        }
    }
}
