package unnamed

/** The import flights store: the state builder's list, with no commands to run. */
class ImportFlightsMainStore(
    stateBuilder: ImportFlightsMainStateBuilder,
    reducer: ImportFlightsMainReducer,
) : MviFeature<ImportFlightsMainState, ImportFlightsMainInEvent, ImportFlightsMainEvent> by Store(
    stateBuilder.build(false),
    emptyList<Any>(),
    emptyList(),
    reducer,
)
