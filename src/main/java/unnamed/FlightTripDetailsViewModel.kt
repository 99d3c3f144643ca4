/*
 * Drives the flight trip details screen. On creation it picks an initial list position from the
 * trip arguments, tracks an analytics event, registers two request keys and launches background
 * work. After that, process turns each incoming event into a repository call, a navigation or an
 * action emitted under flightState.key. onCleared resets the shared trip map state to null before
 * the base cleanup runs.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class FlightTripDetailsViewModel(
    flightState: FlightDetailsState,
    dependenciesProvider: DependencyProvider,
    store: FlightTripDetailsStoreWrapper,
    val params: TripArgs,
    val navigator: ContactPicker,
    val repository: TripRepository,
    val tripState: FlightTripMapDataProvider,
) : BaseController(dependenciesProvider.provide(params), flightState, store) {
    val eventChannel = EventChannel(1)

    init {
        // The items come from a single snapshot of the store state, so items that change later do
        // not move the initial position.
        val items = store.store.state.value.items()
        val listId = params.tripCode
        // A trip code takes priority over trip time. If tripCode is set but no item matches it,
        // index stays null and the time is never consulted.
        val index = if (listId != null) {
            items.indexOfFirst { it is TripCodeItem && it.code() == params.tripCode }.takeUnless { it < 0 }
        } else if (params.tripTime != null) {
            // A timestamp match is moved back six entries and clamped at zero. A match at index 10
            // gives 4, and a match at index 3 gives 0.
            val timeIndex = items
                .indexOfFirst { it is TripTimeItem && it.timestamp() == params.tripTime }
                .takeUnless { it < 0 }
            // start a few entries before the matched one
            timeIndex?.let { (it - 6).coerceAtLeast(0) }
        } else {
            null
        }
        // takeUnless turns indexOfFirst's -1 into null, so the position effect is posted only when
        // an item actually matched.
        if (index != null) {
            postEffect(IntHolder3(index))
        }
        trackEvent(
            AnalyticsEvent4(
                TripIdentifier.of(params.trip.flight.id),
                params.trip.flight.friends().size,
                params.flightScope,
            ),
        )
        registerRequestKeys("RequestKeyEditName", "RequestKeySelectPurpose")
        launchInBackground(CoroutineStateMachine2(21, null, this))
    }

    /**
     * Events are matched by type, and any event type not listed here throws
     * NoWhenBranchMatchedException.
     */
    override suspend fun process(event: MarkerFour) {
        val value: MarkerFour = event
        when (value) {
            is DeleteTripEvent -> MutableActionFlow.emit(flightState.key, repository.deleteTrip())
            is ShareFlightEvent -> {
                val shareArgs = ShareFlightArgs(value.a(), flightScope = params.flightScope)
                MutableActionFlow.emit(flightState.key, ShareSourceWrapper(shareArgs))
            }
            is InsetsChangedEvent -> {
                setInsets(value.a())
            }
            is SendResultEvent -> {
                sendToChannel(
                    ChannelResult(value.a(), value.b()),
                    params.c(),
                )
                MutableActionFlow.emitFlag(flightState.key, true)
            }
            is SelectTripEvent -> {
                MutableActionFlow.emit(flightState.key, repository.selectTrip(value.a()))
            }
            is PickContactEvent -> {
                navigator.navigate(TripNavigation(value.b(), value.a()), SwitchLambdaAdapter(this))
            }
            is OpenItemEvent -> {
                val itemParams = ParcelableItem2(value.a(), value.c(), value.d(), value.e(), value.b(), params.flightScope)
                MutableActionFlow.emit(flightState.key, ItemKindWrapper(itemParams))
            }
            is UpdateTripDetailsEvent -> {
                MutableActionFlow.emitDelayed(flightState.key, repository.updateTripDetails(value.b(), value.a(), value.c()))
            }
            is SelectPurposeEvent -> {
                // This branch uses the same "RequestKeySelectPurpose" key that init registers.
                MutableActionFlow.emit(flightState.key, repository.updateItems("RequestKeySelectPurpose", value.a()))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCleared() {
        // The id is read before the state is nulled so that the log names the trip being cleared.
        // "none" appears only when no trip state is present.
        val id = tripState.tripState.value?.id ?: "none"
        AppLogger.log("FlightTripDetailsMapDataProvider", "pushed tripId=$id cleared")
        tripState
            .tripState
            .update { null }
        // The base cleanup runs last, after the shared trip state has been reset.
        super.onCleared()
    }
}
