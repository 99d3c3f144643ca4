/*
 * Note states: idle, updated with new text, or failed with an error.
 */
package unnamed

sealed interface NoteState {
    class Idle : NoteState
    class NoteUpdated(val newNote: String) : NoteState
    class Failed(val error: Throwable) : NoteState
}
