package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardStoreCommand
import ru.obletro.domain.flights.AirportFlightBriefInfo
import ru.obletro.i_flights.use_case.GetAirportFlightsUseCase.Type as FlightBoardType

/** What the flight board's store hears: the screen's start, the screen's events, and its loads' and searches' results. */
sealed interface AirportFlightBoardEffect

/** The board opens: both boards load, arrivals first (as the lowered board feature's first commands). */
class AirportFlightBoardInitEvent(val airportId: Long, val airline: String?) : AirportFlightBoardEffect

/** A pull: the shown board loads again from the network. */
object AirportFlightBoardReload : AirportFlightBoardEffect

/** The error's retry: both boards load again. */
object AirportFlightBoardReloadAll : AirportFlightBoardEffect

class AirportFlightBoardShowDepartures(val isDepartures: Boolean) : AirportFlightBoardEffect

class AirportFlightBoardSearch(val query: String) : AirportFlightBoardEffect

class AirportFlightBoardOpenFlight(
    val flightId: Long,
    val flightNumber: String,
    val date: LocalDate,
    val departureAirportId: String,
    val arrivalAirportId: String,
) : AirportFlightBoardEffect

object AirportFlightBoardBack : AirportFlightBoardEffect

/** A board starts loading (the load handler's first emission). */
internal class FlightBoardStarted(val type: FlightBoardType) : AirportFlightBoardEffect

/** A board's load answered. */
internal class FlightBoardLoaded(val result: RequestResult<Wrapper<List<AirportFlightBriefInfo>>>, val type: FlightBoardType) : AirportFlightBoardEffect

/** The shown board's flights that the search kept. */
internal class FlightBoardSearchResult(val result: RequestResult<List<AirportFlightBriefInfo>>, val type: FlightBoardType) : AirportFlightBoardEffect

/** What the flight board's store tells its view model. */
sealed interface AirportFlightBoardCommand {
    /** A load failed while flights were shown: only the message is shown. */
    class Notify(val message: String) : AirportFlightBoardCommand

    /** A flight of the board was picked: its page opens (the flight's id, number, date and airports). */
    class LoadFlights(
        val airportId: Long,
        val flight: String,
        val date: LocalDate,
        val airline: String,
        val destination: String,
    ) : AirportFlightBoardCommand

    /** The board asks to load both boards again (the view model hands it back as the retry; the reducer sends none yet). */
    object Refresh : AirportFlightBoardCommand

    /** The toolbar's back. */
    object Close : AirportFlightBoardCommand
}

/**
 * The flight board's store, on the built Store: the board's load and search handlers run its
 * commands.
 */
class AirportFlightBoardStore internal constructor(
    reducer: AirportFlightBoardReducer,
    stateBuilder: AirportFlightBoardStateBuilder,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<AirportFlightBoardDataState, AirportFlightBoardEffect, AirportFlightBoardCommand> {

    private val store = Store(
        AirportFlightBoardDataState.LoadedState(
            stateBuilder.buildProgressState(true),
            stateBuilder.buildFilterState(FlightBoardFilterType.Default, stateBuilder.defaultDate, ""),
            stateBuilder.buildTitle(),
            false,
            false,
        ) as AirportFlightBoardDataState,
        emptyList<AirportFlightBoardStoreCommand>(),
        commandHandlers,
        reducer,
    )

    override fun dispatch(event: AirportFlightBoardEffect) = store.dispatch(event)

    override fun bind(coroutineScope: CoroutineScope) = store.bind(coroutineScope)

    override fun observeNews(): Flow<AirportFlightBoardCommand> = store.observeNews()

    override fun getState(): MutableStateFlow<AirportFlightBoardDataState> = store.getState()
}

/**
 * The flight board's reducer (as the lowered FlightBoardStore reduces): it keeps both boards and
 * shows the selected one (departures first). A loading board keeps its flights on screen while it
 * refreshes; a failed load shows the error unless the board has flights, where only its message is
 * shown. A search filters the shown board's flights; a tab change searches the new board with the
 * same query when it has flights.
 */
internal class AirportFlightBoardReducer(
    private val stateBuilder: AirportFlightBoardStateBuilder,
) : BaseReducer<AirportFlightBoardDataState, AirportFlightBoardEffect, AirportFlightBoardStoreCommand, AirportFlightBoardCommand>() {

    private var airportId = 0L
    private var searchQuery = ""
    private var showDepartures = true
    private var arrivalsState: FlightBoardListState = FlightBoardListState.Empty
    private var departuresState: FlightBoardListState = FlightBoardListState.Empty
    // The shown board's flights that the last search kept, until the query or the board changes.
    private var found: List<AirportFlightBriefInfo>? = null

    private val shownType get() = if (showDepartures) FlightBoardType.Departures else FlightBoardType.Arrivals
    private val shownState get() = if (showDepartures) departuresState else arrivalsState

    override fun reduce(
        sink: CommandSink<AirportFlightBoardDataState, AirportFlightBoardStoreCommand, AirportFlightBoardCommand>,
        event: AirportFlightBoardEffect,
    ) {
        when (event) {
            is AirportFlightBoardInitEvent -> {
                airportId = event.airportId
                sink.sendCommands(
                    AirportFlightBoardStoreCommand.LoadFlightBoard(airportId, FlightBoardType.Arrivals, false),
                    AirportFlightBoardStoreCommand.LoadFlightBoard(airportId, FlightBoardType.Departures, false),
                )
            }
            AirportFlightBoardReload ->
                sink.sendCommands(AirportFlightBoardStoreCommand.LoadFlightBoard(airportId, shownType, true))
            AirportFlightBoardReloadAll -> sink.sendCommands(
                AirportFlightBoardStoreCommand.LoadFlightBoard(airportId, FlightBoardType.Arrivals, true),
                AirportFlightBoardStoreCommand.LoadFlightBoard(airportId, FlightBoardType.Departures, true),
            )
            is AirportFlightBoardShowDepartures -> {
                showDepartures = event.isDepartures
                found = null
                if (items(shownState) == null) publish(sink) else search(sink, searchQuery)
            }
            is AirportFlightBoardSearch -> search(sink, event.query)
            is AirportFlightBoardOpenFlight -> sink.send(
                AirportFlightBoardCommand.LoadFlights(
                    event.flightId, event.flightNumber, event.date, event.departureAirportId, event.arrivalAirportId,
                )
            )
            AirportFlightBoardBack -> sink.send(AirportFlightBoardCommand.Close)
            is FlightBoardStarted -> {
                val loading = when (val state = stateOf(event.type)) {
                    FlightBoardListState.Empty, is FlightBoardListState.Failed -> FlightBoardListState.Loading
                    is FlightBoardListState.Loaded -> FlightBoardListState.Refreshing(state.items)
                    FlightBoardListState.Loading, is FlightBoardListState.Refreshing -> state
                }
                setState(loading, event.type)
                show(sink, event.type)
            }
            is FlightBoardLoaded -> when (val result = event.result) {
                is RequestResult.Success -> {
                    setState(FlightBoardListState.Loaded(result.data.data), event.type)
                    show(sink, event.type)
                }
                is RequestResult.Failure -> {
                    val flights = items(stateOf(event.type))
                    if (flights != null) {
                        // The board keeps its flights; only the error's message is shown.
                        setState(FlightBoardListState.Loaded(flights), event.type)
                        show(sink, event.type)
                        sink.send(AirportFlightBoardCommand.Notify(result.throwable.message.orEmpty()))
                    } else {
                        setState(FlightBoardListState.Failed(result.throwable), event.type)
                        publish(sink)
                    }
                }
            }
            is FlightBoardSearchResult -> {
                // A search of the board that is no longer shown is dropped, as a failed one.
                val found = (event.result as? RequestResult.Success)?.data
                if (event.type == shownType && found != null) {
                    this.found = found
                    publish(sink)
                }
            }
        }
    }

    // A board that changes under a query is searched again, so the shown rows keep the query's filter.
    private fun show(
        sink: CommandSink<AirportFlightBoardDataState, AirportFlightBoardStoreCommand, AirportFlightBoardCommand>,
        type: FlightBoardType,
    ) {
        if (searchQuery.isBlank() || type != shownType || items(shownState) == null) publish(sink) else search(sink, searchQuery)
    }

    private fun search(
        sink: CommandSink<AirportFlightBoardDataState, AirportFlightBoardStoreCommand, AirportFlightBoardCommand>,
        query: String,
    ) {
        searchQuery = query
        found = null
        publish(sink)
        sink.sendCommands(AirportFlightBoardStoreCommand.SearchFlights(query, items(shownState).orEmpty(), shownType))
    }

    private fun items(state: FlightBoardListState): List<AirportFlightBriefInfo>? = when (state) {
        is FlightBoardListState.Loaded -> state.items
        is FlightBoardListState.Refreshing -> state.items
        else -> null
    }

    private fun stateOf(type: FlightBoardType) = when (type) {
        FlightBoardType.Arrivals -> arrivalsState
        FlightBoardType.Departures -> departuresState
    }

    private fun setState(state: FlightBoardListState, type: FlightBoardType) {
        when (type) {
            FlightBoardType.Arrivals -> arrivalsState = state
            FlightBoardType.Departures -> departuresState = state
        }
    }

    private fun publish(
        sink: CommandSink<AirportFlightBoardDataState, AirportFlightBoardStoreCommand, AirportFlightBoardCommand>,
    ) {
        // Under a query the rows are the search's, so an event of either board keeps the filter.
        val items = found?.takeIf { searchQuery.isNotBlank() }
            ?.let { stateBuilder.buildContent(FlightBoardListState.Loaded(it), searchQuery) }
            ?: stateBuilder.buildContent(shownState, searchQuery)
        sink.state = AirportFlightBoardDataState.LoadedState(
            stateBuilder.buildProgressState(showDepartures),
            items,
            stateBuilder.buildTitle(),
            arrivalsState !is FlightBoardListState.Loading || departuresState !is FlightBoardListState.Loading,
            arrivalsState is FlightBoardListState.Refreshing || departuresState is FlightBoardListState.Refreshing,
        )
    }
}
