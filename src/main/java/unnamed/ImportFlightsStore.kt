package unnamed

import ru.obletro.byair.features.import_flights.sub_features.app.store.commands.ImportFlightsFromAppUploadFileCommandHandler

/** The import-from-app store: the reducer over the state builder's screen, with the upload command's handler. */
class ImportFlightsStore(
    stateBuilder: ImportFlightsStateBuilder,
    reducer: ImportFlightsReducer,
    uploadFileCommandHandler: ImportFlightsFromAppUploadFileCommandHandler,
) : MviFeature<ImportFlightsState, ImportFlightsEvent, ImportFlightsAction> by Store(
    stateBuilder.build(false),
    emptyList(),
    listOf(uploadFileCommandHandler),
    reducer,
)
