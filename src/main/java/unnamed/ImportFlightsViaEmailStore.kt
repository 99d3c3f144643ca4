package unnamed

import ru.obletro.byair.features.import_flights.sub_features.email.store.commands.ImportFlightsViaEmailSubscribeToDataCommandHandler

/** The e-mail import store: the reducer from the screen's title, with the address's handler. */
class ImportFlightsViaEmailStore(
    stateBuilder: ImportFlightsViaEmailStateBuilder,
    reducer: ImportFlightsViaEmailStoreReducer,
    subscribeToDataCommandHandler: ImportFlightsViaEmailSubscribeToDataCommandHandler,
) : MviFeature<ImportFlightsViaEmailState, ImportFlightsViaEmailEvent, ImportFlightsViaEmailEffect> by Store(
    stateBuilder.initial(),
    emptyList(),
    listOf(subscribeToDataCommandHandler),
    reducer,
)
