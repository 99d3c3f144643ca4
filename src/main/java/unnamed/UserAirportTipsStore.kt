/*
 * Turns airport tips events into state updates. Section and Loading events pull tips from the
 * repository into the state channel, errors go to handleError, and an empty event pushes true.
 * Events arrive through process, which BaseController calls.
 */
package unnamed

class UserAirportTipsStore(
    state: FlightDetailsState,
    userRepo: UserAirportTipsRepository,
    filter: UserAirportTipsProvider,
    val repository: AirportTipsRepository) :
    BaseController(
        AirportTipsReducer(userRepo.loadInitial()),
        state,
        filter,
    ) {
    val buffer = TipsBuffer(19)

    init {
        install(StoreHook(2))
    }

    /**
     * A Section loads tips for its items and count, then dispatches a UI effect built from its
     * title. The tips are collected into the channel before that effect is sent.
     */
    suspend fun handleEffect(event: AirportTipsEvent) {
        when (event) {
            is AirportTipsEvent.Section -> {
                StateFlows.collectAndReturn(
                    state.channel, (repository as AirportTipsSource).tipsFor(event.items, event.count)
                )
                dispatch(arrayOf<UiEffect>(
                    IndexedUiEffect(event.title, 18)
                ))
            }
            is AirportTipsEvent.Loading -> {
                StateFlows.collectAndReturn(
                    state.channel, (repository as AirportTipsSource).allTips()
                )
            }
            is AirportTipsEvent.ErrorState2 -> {
                handleError(event.error)
            }
            is AirportTipsEvent.EmptyDelegate -> {
                // An empty event writes true to the state channel without touching the repository.
                StateFlows.collectBoolean(state.channel, true)
            }
        }
    }

    override suspend fun process(value: Any?) {
        // A value that is not an AirportTipsEvent throws a ClassCastException here.
        handleEffect(value as AirportTipsEvent)
    }
}
