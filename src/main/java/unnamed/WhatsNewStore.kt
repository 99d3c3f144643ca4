package unnamed

import ru.obletro.byair.features.whats_new.store.commands.WhatsNewStoreCommand
import ru.obletro.byair.features.whats_new.store.WhatsNewReducer

/**
 * The what's-new feature's store (WhatsNewVm's WhatsNewStore): it starts from the sheet without
 * compensations and reads the user's alerts when bound.
 */
class WhatsNewStore(
    stateBuilder: WhatsNewStateBuilder,
    reducer: WhatsNewReducer,
    commandHandlers: List<BaseFlowUseCase<in WhatsNewStoreCommand, *, *>>,
) : MviFeature<WhatsNewState, WhatsNewEvent, WhatsNewEffect> by Store(
    stateBuilder.build(false),
    listOf(WhatsNewStoreCommand.GetUserAlerts()),
    commandHandlers,
    reducer,
)
