package unnamed

/**
 * What the note store tells the view model: close, a failed save, or the note the server saved.
 */
sealed interface AddFlightNoteEffect {
    class Close : AddFlightNoteEffect
    class ShowNoInternet : AddFlightNoteEffect
    class ShowError(val error: Throwable) : AddFlightNoteEffect
    class NoteSaved(val value: String) : AddFlightNoteEffect
}
