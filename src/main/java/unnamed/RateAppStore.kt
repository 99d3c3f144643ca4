package unnamed

import ru.obletro.byair.features.rate_app.store.commands.RateAppStoreCommand

/**
 * The rate-app store: it starts from the state builder's buttons, with nothing to run until the
 * view model sends the prompt's source.
 */
class RateAppStore(
    stateBuilder: RateAppStateBuilder,
    reducer: RateAppReducer,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<RateAppState, Any, RateAppEffect> by Store(
    stateBuilder.build(),
    emptyList<RateAppStoreCommand>(),
    commandHandlers,
    reducer,
)
