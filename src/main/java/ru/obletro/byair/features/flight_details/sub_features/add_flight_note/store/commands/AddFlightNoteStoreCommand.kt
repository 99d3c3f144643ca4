package ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands

/**
 * Commands the add-flight-note store sends to its handlers.
 */
sealed interface AddFlightNoteStoreCommand {

    /**
     * Saves the note, trimmed, for the flight.
     */
    class UpdateNote(
        val flightId: Long,
        val note: String,
    ) : AddFlightNoteStoreCommand
}
