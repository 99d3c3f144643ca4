package unnamed

import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsStoreCommand

/**
 * The travel documents screen's store (TravelDocsVm's store): the reducer over the command
 * handlers, starting on the builder's first state with the commands that the lowered store
 * (unnamed/TravelDocsCommands.java) starts with: the user, the flight's documents, the screen's
 * opened state.
 */
class TravelDocsStore internal constructor(
    stateBuilder: TravelDocsStateBuilder,
    reducer: TravelDocsViewModel,
    commandHandlers: List<BaseFlowUseCase<in TravelDocsStoreCommand, *, *>>,
    flightId: Long,
) : MviFeature<TravelDocsViewState, TravelDocsEvent, TravelDocsEffect> by Store(
    stateBuilder.build(-1L, DocumentSelection.Empty(), emptyList(), false, 10, false, null),
    listOf(
        TravelDocsStoreCommand.SubscribeToUserInfo(),
        TravelDocsStoreCommand.GetFlightDocs(flightId),
        TravelDocsStoreCommand.SubscribeToScreenOpened(),
    ),
    commandHandlers,
    reducer,
)
