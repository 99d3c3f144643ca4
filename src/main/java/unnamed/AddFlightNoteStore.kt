package unnamed

import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands.AddFlightNoteStoreCommand

/**
 * The add-note store: it starts from the route's note, with nothing to run until the user saves.
 */
class AddFlightNoteStore(
    stateBuilder: AddFlightNoteStateBuilder,
    reducer: AddFlightNoteReducer,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<AddFlightNoteState, AddFlightNoteEvent, AddFlightNoteEffect> by Store(
    AddFlightNoteState(ToolbarState(ru.obletro.uikit.TextSource.Resource(2131952226)), stateBuilder.params.note, false),
    emptyList<AddFlightNoteStoreCommand>(),
    commandHandlers,
    reducer,
)
