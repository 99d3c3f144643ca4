package unnamed

/**
 * Maps the add-note view's events to the note store's user events.
 */
class AddFlightNoteViewEventMapper {
    fun map(event: AddFlightNoteViewOutEvent): AddFlightNoteEvent = when (event) {
        AddFlightNoteViewOutEvent.OnBackClicked -> AddFlightNoteEvent.Ui.CloseClicked()
        AddFlightNoteViewOutEvent.SaveClicked -> AddFlightNoteEvent.Ui.SaveClicked()
        is AddFlightNoteViewOutEvent.OnTextInput -> AddFlightNoteEvent.Ui.NoteChanged(event.text)
    }
}
