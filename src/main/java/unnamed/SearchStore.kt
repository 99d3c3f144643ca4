package unnamed

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import ru.obletro.byair.features.search_airports.SearchAirportsRoute
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsStoreCommand
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.airport.addFavoriteStateForId
import ru.obletro.domain.airport.removeFavoriteStateForId
import ru.obletro.domain.airport.toggleFavoriteStateForId

/**
 * The airport search's store, on the built Store: it listens to the app's favourite changes from
 * the start. The whole-stream handlers (the search, which drops a search that a newer query or a
 * stop overtakes) get every command the store sends, in order.
 */
class SearchStore(
    reducer: SearchStoreReducer,
    stateBuilder: SearchResultsMapper,
    commandHandlers: List<CommandHandler<*>>,
    private val flowCommandHandlers: List<FlowCommandHandler>,
) : MviFeature<SearchUiModel, SearchIntent, SearchEffect> {

    private val commands = MutableSharedFlow<SearchAirportsStoreCommand>(extraBufferCapacity = 64)

    private val store = Store(
        SearchUiModel(stateBuilder.buildItems(), stateBuilder.buildResultsCountText()),
        listOf<SearchAirportsStoreCommand>(SearchAirportsStoreCommand.ListenToFavoritesChanges),
        commandHandlers + CommandRelay(commands),
        reducer,
    )

    override fun dispatch(event: SearchIntent) = store.dispatch(event)

    override fun bind(coroutineScope: CoroutineScope) {
        // The stream handlers subscribe before the store runs its first commands.
        flowCommandHandlers.forEach { handler ->
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                handler.handle(commands).collect { store.dispatch(it) }
            }
        }
        store.bind(coroutineScope)
    }

    override fun observeNews(): Flow<SearchEffect> = store.observeNews()

    override fun getState(): MutableStateFlow<SearchUiModel> = store.getState()

    // Hands each command of the store to the stream handlers.
    private class CommandRelay(
        private val commands: MutableSharedFlow<SearchAirportsStoreCommand>,
    ) : CommandHandler<SearchAirportsStoreCommand>(SearchAirportsStoreCommand::class) {
        override suspend fun doWork(command: SearchAirportsStoreCommand): Flow<Any?> {
            commands.emit(command)
            return emptyFlow()
        }
    }
}

/**
 * The airport search's reducer: an empty query shows the first hint, one character the short
 * query hint, a longer one starts the search (and every change stops the running one); the found
 * airports are listed with their favourite mark, which a tap toggles at once and the request's
 * failure turns back. An empty query lists the recent airports (reloaded for each new location)
 * where there are any. A picked airport opens what the search was opened for.
 */
class SearchStoreReducer(
    private val params: SearchAirportsRoute.RouteParams,
    private val mapper: SearchResultsMapper,
) : BaseReducer<SearchUiModel, SearchIntent, SearchAirportsStoreCommand, SearchEffect>() {

    private var query = ""
    private var location: Location? = null
    private var airports: List<AirportBriefInfo> = emptyList()
    private var recent: List<AirportBriefInfo> = emptyList()
    private var showsResults = false

    override fun reduce(sink: CommandSink<SearchUiModel, SearchAirportsStoreCommand, SearchEffect>, event: SearchIntent) {
        when (event) {
            is SearchInit -> Unit
            is SearchIntent.SearchQuery -> changeQuery(sink, event.query)
            is SearchIntent.ClearQuery -> changeQuery(sink, "")
            is SearchIntent.ResetSearch -> changeQuery(sink, "")
            is SearchIntent.SelectAirport -> sink.send(SearchEffect.OpenScreen(params, event.airport.info))
            is SearchIntent.SelectId -> sink.sendCommands(
                SearchAirportsStoreCommand.ToggleFavorite(
                    event.airportId,
                    (airports + recent).firstOrNull { it.id == event.airportId }?.isFavorite ?: false,
                ),
            )
            is SearchIntent.UserLocationChanged -> {
                location = event.location
                sink.sendCommands(SearchAirportsStoreCommand.LoadHistory(event.location))
            }
            is RecentAirportsLoaded -> when (val result = event.result) {
                is RequestResult.Success -> update(sink, airports, result.data.data)
                is RequestResult.Failure -> Unit
            }
            is SearchAirportsStoreEvent.Loading -> Unit
            is AirportsSearchLoaded -> when (val result = event.result) {
                is RequestResult.Success -> {
                    airports = result.data.data
                    showsResults = true
                    show(sink, mapper.buildResults(query, airports))
                }
                is RequestResult.Failure -> {
                    showsResults = false
                    show(sink, mapper.buildError(query))
                }
            }
            is SearchAirportsStoreEvent.ToggleFavorite.Started ->
                update(sink, airports.toggleFavoriteStateForId(event.airportId), recent.toggleFavoriteStateForId(event.airportId))
            is SearchAirportsStoreEvent.ToggleFavorite.Result -> when (val result = event.result) {
                is RequestResult.Success -> Unit
                is RequestResult.Failure -> {
                    update(sink, airports.toggleFavoriteStateForId(event.airportId), recent.toggleFavoriteStateForId(event.airportId))
                    sink.send(SearchEffect.ShowMessage(result.throwable.message.orEmpty()))
                }
            }
            is FavoriteAirportAdded ->
                update(sink, airports.addFavoriteStateForId(event.airportId), recent.addFavoriteStateForId(event.airportId))
            is FavoriteAirportRemoved ->
                update(sink, airports.removeFavoriteStateForId(event.airportId), recent.removeFavoriteStateForId(event.airportId))
        }
    }

    private fun changeQuery(sink: CommandSink<SearchUiModel, SearchAirportsStoreCommand, SearchEffect>, newQuery: String) {
        query = newQuery
        showsResults = false
        sink.sendCommands(SearchAirportsStoreCommand.StopSearchAirports)
        when (newQuery.trim().length) {
            0 -> show(sink, mapper.buildSuggestions(recent))
            1 -> show(sink, mapper.buildShortQuery(newQuery))
            else -> {
                sink.sendCommands(SearchAirportsStoreCommand.SearchAirports(newQuery, location))
                show(sink, mapper.buildLoading(newQuery))
            }
        }
    }

    private fun update(
        sink: CommandSink<SearchUiModel, SearchAirportsStoreCommand, SearchEffect>,
        newAirports: List<AirportBriefInfo>,
        newRecent: List<AirportBriefInfo>,
    ) {
        airports = newAirports
        recent = newRecent
        if (showsResults) {
            show(sink, mapper.buildResults(query, airports))
        } else if (query.isBlank()) {
            show(sink, mapper.buildSuggestions(recent))
        }
    }

    private fun show(sink: CommandSink<SearchUiModel, SearchAirportsStoreCommand, SearchEffect>, items: List<SearchListItem>) {
        sink.state = sink.state.copy(items = items)
    }
}
