package ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands.AddFlightNoteStoreCommand.UpdateNote
import ru.obletro.i_flights.use_case.UpdateFlightNoteUseCase
import unnamed.AddFlightNoteEvent
import unnamed.CommandHandler

/**
 * Saves the note through the use case and hands its result back to the store.
 */
class AddFlightNoteUpdateNoteCommandHandler(
    private val updateFlightNoteUseCase: UpdateFlightNoteUseCase,
) : CommandHandler<UpdateNote>(UpdateNote::class) {

    override suspend fun doWork(command: UpdateNote): Flow<AddFlightNoteEvent> = flow {
        emit(AddFlightNoteEvent.Internal.NoteUpdated(updateFlightNoteUseCase(UpdateFlightNoteUseCase.Params(command.flightId, command.note))))
    }
}
