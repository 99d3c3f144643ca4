package unnamed

/** The boarding rules screen's store: it starts on the mapper's first state and runs no commands. */
internal class FlightBoardingRulesStore(
    mapper: BoardingRulesMapper,
    reducer: FlightBoardingRulesReducer,
) : MviFeature<FlightBoardingRulesViewState, FlightBoardingRulesViewEvent, FlightBoardingRulesInputEvent> by Store(
    mapper.createState(),
    emptyList<Nothing>(),
    emptyList(),
    reducer,
)
