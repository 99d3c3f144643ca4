package unnamed

/**
 * The note store's events: the user's (Ui) and the save result (Internal).
 */
sealed interface AddFlightNoteEvent {

    sealed interface Ui : AddFlightNoteEvent {
        class NoteChanged(val text: String) : Ui
        class SaveClicked : Ui
        class CloseClicked : Ui
    }

    sealed interface Internal : AddFlightNoteEvent {
        class NoteUpdated(val result: RequestResult<String>) : Internal
    }
}
