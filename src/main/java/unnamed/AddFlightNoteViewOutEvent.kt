package unnamed

/**
 * What the add-note content sends: back, save, and each edit with the full text.
 */
sealed interface AddFlightNoteViewOutEvent {
    data object OnBackClicked : AddFlightNoteViewOutEvent
    data object SaveClicked : AddFlightNoteViewOutEvent
    class OnTextInput(val text: String) : AddFlightNoteViewOutEvent
}
