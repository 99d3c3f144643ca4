package unnamed

/**
 * The add-note screen's state: its toolbar, the note text as typed, and whether a save is running.
 */
data class AddFlightNoteState(
    val title: ToolbarState,
    val text: String,
    val isLoading: Boolean,
) : ViewState
