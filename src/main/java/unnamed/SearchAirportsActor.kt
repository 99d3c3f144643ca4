/*
 * Runs an airport search screen as a store. process turns user actions, data events and location
 * updates into effects, commands or a SearchAction. updateState moves the SearchState in
 * stateHolder through a table of state and action pairs and collects follow-ups: stop, search or
 * clear. It then runs them in the order they were added. The screen model is written only when a
 * StateChanged intent arrives, which maps the state to rows. The fields query, airports,
 * searchResults and lastLocation are shared by both paths and are set before updateState reads
 * them.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.search_airports.params.SourceMode
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsStoreCommand
import ru.obletro.common_ui.airport.AirportRow
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.airport.addFavoriteStateForId
import ru.obletro.domain.airport.removeFavoriteStateForId
import ru.obletro.domain.airport.toggleFavoriteStateForId
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource

class SearchAirportsActor(
    scope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    val sourceMode: SourceMode,
    val resultsMapper: SearchResultsMapper,
    val stateHolder: SearchStateHolder
) : BaseStoreViewModel<SearchUiModel, SearchIntent, SearchAirportsStoreCommand, SearchEffect>(scope, analyticsTrackerUseCase) {

    /**
     * Null until the first LocationChanged, so a search started before any location update sends
     * null with its command.
     */
    var lastLocation: Location? = null
    /**
     * Suggestion list. Each Suggestions event replaces it, and favorite events keep it in step
     * with searchResults.
     */
    var airports: List<AirportBriefInfo> = emptyList()
    /**
     * Latest search results. The Clear follow-up empties them, and a failed load checks them to
     * choose between the error state and keeping the results on screen.
     */
    var searchResults: List<AirportBriefInfo> = emptyList()
    /**
     * Last distinct query. updateState reads this field, not the action, when it sends
     * SearchAirports.
     */
    var query: String = ""

    override fun process(
        writer: StoreProcessor<SearchUiModel, SearchIntent, SearchAirportsStoreCommand, SearchEffect>.StoreWriter,
        intent: SearchIntent
    ) {
        when (intent) {
            is SearchIntent.UserAction -> when (intent) {
                is SearchIntent.UserAction.Select -> when (val model = sourceMode) {
                    is SourceMode.Text -> writer.effect(
                        SearchEffect.OpenAirport(intent.item.airport, model.value)
                    )

                    is SourceMode.Nearby -> writer.effect(
                        SearchEffect.OpenAirportId(intent.item.airport.id, intent.item.airport.iataCode)
                    )
                }

                is SearchIntent.UserAction.Close -> writer.effect(SearchEffect.Close())

                is SearchIntent.UserAction.QueryChanged -> {
                    // Repeating the same text is ignored, so an unchanged query never stops and
                    // restarts a search.
                    if (query != intent.query) {
                        // Stored before updateState runs, because the Search follow-up builds its
                        // command from this field.
                        query = intent.query
                        // Both lists travel with the action, so updateState can fall back to
                        // suggestions or keep the current results under a new search.
                        updateState(writer, SearchAction.QueryChanged(intent.query, airports, searchResults))
                    }
                }

                is SearchIntent.UserAction.Clear ->
                    updateState(writer, SearchAction.Reset(airports))

                is SearchIntent.UserAction.ToggleFavorite -> {
                    // The current favorite flag is taken from the search results first, then from the suggestions.
                    val favorite = searchResults
                        .firstOrNull { it.id == intent.id }?.isFavorite
                        ?: airports.firstOrNull { it.id == intent.id }?.isFavorite ?: false
                    // The command gets the flag as it was before the toggle. An id found in
                    // neither list gives false.
                    writer.command(SearchAirportsStoreCommand.ToggleFavorite(intent.id, favorite))
                }
            }

            is SearchIntent.DataEvent -> when (intent) {
                is SearchIntent.DataEvent.Loaded -> {
                    when (val result = intent.result) {
                        is RequestResult.Success -> {
                            // The success value holds the list and a flag. The list replaces
                            // searchResults before updateState, so later failures and favorite
                            // changes see it.
                            searchResults = result.value.value
                            updateState(writer, SearchAction.Results(searchResults, query, isLoading(result.value.flag)))
                        }

                        is RequestResult.Failure -> {
                            emitEvent(AirportsSearchErrorEvent(result.error))
                            // With nothing on screen the failure becomes the error state; with
                            // results already shown they stay, the search ends and a message appears.
                            if (searchResults.isEmpty()) {
                                // This action only has an effect in the Search state. There it
                                // stops the search, clears results and switches to Error.
                                updateState(writer, SearchAction.Empty())
                            } else {
                                updateState(writer, SearchAction.Results(searchResults, query, false))
                                writer.effect(SearchEffect.ShowError(result.error))
                            }
                        }
                    }
                }

                is SearchIntent.DataEvent.CachedQuery -> {
                    // Reports the actor's query field, not anything carried by the intent.
                    emitEvent(AirportsSearchQueryEvent(query))
                }

                is SearchIntent.DataEvent.Suggestions -> {
                    // When no value can be extracted, airports and the state stay unchanged.
                    ResultHelper.extract(intent.value, null)?.value?.let { suggestions ->
                        airports = suggestions
                        updateState(writer, SearchAction.Suggestions(suggestions))
                    }
                }

                is SearchIntent.DataEvent.Toggle -> {
                    // Both lists are flipped so the flag matches whichever list the current state
                    // shows.
                    searchResults = searchResults.toggleFavoriteStateForId(intent.id)
                    airports = airports.toggleFavoriteStateForId(intent.id)
                    updateState(writer, SearchAction.Favorites(query, airports, searchResults))
                }

                is SearchIntent.DataEvent.Toggled -> {
                    when (val result = intent.result) {
                        is RequestResult.Failure -> {
                            // The request failed, so the optimistic toggle is rolled back.
                            writer.effect(SearchEffect.ShowError(result.error))
                            // Flipping a second time restores each flag to its value before
                            // Toggle.
                            searchResults = searchResults.toggleFavoriteStateForId(intent.id)
                            airports = airports.toggleFavoriteStateForId(intent.id)
                            updateState(writer, SearchAction.Favorites(query, airports, searchResults))
                        }

                        is RequestResult.Success -> {
                        }
                    }
                }

                is SearchIntent.DataEvent.Added -> {
                    searchResults = searchResults.addFavoriteStateForId(intent.id)
                    airports = airports.addFavoriteStateForId(intent.id)
                    updateState(writer, SearchAction.Favorites(query, airports, searchResults))
                }

                is SearchIntent.DataEvent.Removed -> {
                    searchResults = searchResults.removeFavoriteStateForId(intent.id)
                    airports = airports.removeFavoriteStateForId(intent.id)
                    updateState(writer, SearchAction.Favorites(query, airports, searchResults))
                }

                is SearchIntent.DataEvent.StateChanged -> {
                    // Builds the whole screen model from the new state. Only this branch writes
                    // writer.state.
                    val model = when (val data = intent.state) {
                        is SearchState.Error -> {
                            // The error screen is the header plus a single error row.
                            val items = listOf(SearchListItem.Error(0))
                            SearchUiModel(resultsMapper.header(), items)
                        }

                        is SearchState.Empty -> {
                            val items = resultsMapper.empty()
                            SearchUiModel(resultsMapper.header(), items)
                        }

                        is SearchState.Typing -> {
                            // A one-character query shows only the field, a 32 spacing and a tail
                            // row, with no results.
                            val items = listOf<SearchListItem>(
                                SearchListItem.Field(resultsMapper.searchText(data.query)),
                                SearchListItem.Spacing(32),
                                SearchListItem.Tail(0)
                            )
                            SearchUiModel(resultsMapper.header(), items)
                        }

                        is SearchState.NotFound -> resultsMapper.resultsModel(data.query, emptyList())

                        is SearchState.Suggestions -> {
                            // With airports, the list is field, spacing, title, spacing, one row
                            // per airport and a closing spacing, so three airports give eight
                            // items.
                            val items = if (data.airports.isEmpty()) {
                                resultsMapper.empty()
                            } else {
                                listOf<SearchListItem>(
                                    SearchListItem.Field(resultsMapper.searchText("")),
                                    SearchListItem.Spacing(20)
                                ) + buildList<SearchListItem> {
                                    add(SearchListItem.Title(TextSource.Resource(2131951732)))
                                    add(SearchListItem.Spacing(6))
                                    for (info in data.airports) {
                                        add(SearchListItem.Row(AirportRow.create(info), info))
                                    }
                                    add(SearchListItem.Spacing(12))
                                }
                            }
                            SearchUiModel(resultsMapper.header(), items)
                        }

                        is SearchState.Found -> resultsMapper.resultsModel(data.query, data.airports)

                        is SearchState.Search -> {
                            // The loading row stays above any earlier results. With two results
                            // the list is field, spacing, loading, spacing, two rows and spacing:
                            // seven items.
                            val loading = SearchListItem.Loading
                            val items = if (data.airports.isEmpty()) {
                                listOf<SearchListItem>(
                                    SearchListItem.Field(resultsMapper.searchText(data.query)),
                                    SearchListItem.Spacing(16),
                                    loading
                                )
                            } else {
                                listOf<SearchListItem>(
                                    SearchListItem.Field(resultsMapper.searchText(data.query)),
                                    SearchListItem.Spacing(16)
                                ) + buildList<SearchListItem> {
                                    add(loading)
                                    add(SearchListItem.Spacing(8))
                                    for (info in data.airports) {
                                        add(SearchListItem.Row(AirportRow.createForQuery(info, true, data.query), info))
                                    }
                                    add(SearchListItem.Spacing(12))
                                }
                            }
                            SearchUiModel(resultsMapper.header(), items)
                        }
                    }
                    writer.state = model
                }
            }

            is SearchIntent.LocationChanged -> {
                // Stored first so every later SearchAirports command carries it, then history is
                // requested for this location.
                lastLocation = intent.location
                writer.command(SearchAirportsStoreCommand.LoadHistory(intent.location))
            }
        }
    }

    /**
     * Applies one action to the stored SearchState, then carries out the collected follow-ups. A
     * pair not handled in the table leaves the state unchanged and adds no follow-ups.
     */
    fun updateState(
        writer: StoreProcessor<SearchUiModel, SearchIntent, SearchAirportsStoreCommand, SearchEffect>.StoreWriter,
        action: SearchAction
    ) {
        val state = stateHolder.state
        val current = state.value
        // Insertion-ordered set, so follow-ups run in the order added and Stop goes out before a
        // new Search.
        val followsUp = linkedSetOf<SearchFollowUp>()

        // A changed query always stops the running search; an empty query falls back to the
        // suggestions (when allowed and present), a single character shows the typing state,
        // anything longer starts a new search.
        fun updateViaQuery(
            change: SearchAction.QueryChanged,
            clearResults: Boolean,
            keepSuggestions: Boolean
        ): SearchState = when (change.query.trim().length) {
            // Length is checked after trim, so "  " counts as empty.
            0 -> {
                followsUp.add(SearchFollowUp.Stop)
                if (clearResults) followsUp.add(SearchFollowUp.Clear)
                if (keepSuggestions && change.airports.isNotEmpty()) {
                    SearchState.Suggestions(change.airports)
                } else {
                    SearchState.Empty
                }
            }

            1 -> {
                followsUp.add(SearchFollowUp.Stop)
                if (clearResults) followsUp.add(SearchFollowUp.Clear)
                // The state keeps the untrimmed text: " a" trims to length 1 and gives Typing("
                // a").
                SearchState.Typing(change.query)
            }

            else -> {
                followsUp.add(SearchFollowUp.Stop)
                followsUp.add(SearchFollowUp.Search())
                // Current results are passed on, not cleared. Going from "ab" to "abc" keeps the
                // "ab" rows under the loading row until new results arrive.
                SearchState.Search(change.query, change.results)
            }
        }

        // From Empty, clearing the query stays in Empty even when suggestions exist, since
        // keepSuggestions is false there. Typing and NotFound react only to a query change, and
        // Error only to Reset.
        when (current) {
            is SearchState.Empty -> when (action) {
                is SearchAction.Suggestions -> state.value = SearchState.Suggestions(action.airports)
                is SearchAction.QueryChanged ->
                    state.value = updateViaQuery(action, clearResults = false, keepSuggestions = false)

                is SearchAction.Results, is SearchAction.Empty, is SearchAction.Favorites,
                is SearchAction.Reset -> Unit
            }

            is SearchState.Typing -> when (action) {
                is SearchAction.QueryChanged ->
                    state.value = updateViaQuery(action, clearResults = false, keepSuggestions = true)

                is SearchAction.Favorites, is SearchAction.Suggestions, is SearchAction.Reset,
                is SearchAction.Empty, is SearchAction.Results -> Unit
            }

            is SearchState.Suggestions -> when (action) {
                is SearchAction.QueryChanged ->
                    state.value = updateViaQuery(action, clearResults = false, keepSuggestions = true)

                is SearchAction.Favorites ->
                    state.value = if (action.airports.isNotEmpty()) {
                        // In Suggestions, a favorites update reads the suggestion list. An empty
                        // list falls back to Empty.
                        SearchState.Suggestions(action.airports)
                    } else {
                        SearchState.Empty
                    }

                is SearchAction.Suggestions -> state.value = SearchState.Suggestions(action.airports)
                is SearchAction.Reset, is SearchAction.Empty, is SearchAction.Results -> Unit
            }

            is SearchState.Search -> when (action) {
                is SearchAction.QueryChanged ->
                    state.value = updateViaQuery(action, clearResults = true, keepSuggestions = true)

                is SearchAction.Empty -> {
                    // Reached when a load fails with no results: the search stops, results are
                    // cleared and the error state follows.
                    followsUp.add(SearchFollowUp.Stop)
                    followsUp.add(SearchFollowUp.Clear)
                    state.value = SearchState.Error
                }

                is SearchAction.Results -> {
                    // Only a final page ends the search.
                    if (!action.isLoading) {
                        followsUp.add(SearchFollowUp.Stop)
                    }
                    // The new state depends only on whether the list is empty, not on isLoading.
                    state.value = if (action.airports.isEmpty()) {
                        SearchState.NotFound(action.query)
                    } else {
                        SearchState.Found(action.airports, action.query)
                    }
                }

                is SearchAction.Favorites -> state.value = SearchState.Search(action.query, action.results)
                is SearchAction.Suggestions, is SearchAction.Reset -> Unit
            }

            is SearchState.Found -> when (action) {
                is SearchAction.QueryChanged ->
                    state.value = updateViaQuery(action, clearResults = true, keepSuggestions = true)

                is SearchAction.Favorites -> state.value = SearchState.Found(action.results, action.query)
                is SearchAction.Suggestions, is SearchAction.Reset, is SearchAction.Empty -> Unit
                is SearchAction.Results -> {
                    // Found handles Results the same way as Search, so later pages keep replacing
                    // the shown list.
                    if (!action.isLoading) {
                        followsUp.add(SearchFollowUp.Stop)
                    }
                    state.value = if (action.airports.isEmpty()) {
                        SearchState.NotFound(action.query)
                    } else {
                        SearchState.Found(action.airports, action.query)
                    }
                }
            }

            is SearchState.NotFound -> when (action) {
                is SearchAction.QueryChanged ->
                    state.value = updateViaQuery(action, clearResults = false, keepSuggestions = true)

                is SearchAction.Favorites, is SearchAction.Suggestions, is SearchAction.Reset,
                is SearchAction.Empty, is SearchAction.Results -> Unit
            }

            is SearchState.Error -> when (action) {
                is SearchAction.Reset -> {
                    // A stop command is sent before leaving the error state. With no suggestions
                    // the screen goes to Empty.
                    followsUp.add(SearchFollowUp.Stop)
                    state.value = if (action.airports.isNotEmpty()) {
                        SearchState.Suggestions(action.airports)
                    } else {
                        SearchState.Empty
                    }
                }

                is SearchAction.Favorites, is SearchAction.Suggestions, is SearchAction.QueryChanged,
                is SearchAction.Empty, is SearchAction.Results -> Unit
            }
        }

        // Follow-ups run after the new state is stored, so Clear empties searchResults without
        // changing the state just chosen.
        for (follow in followsUp) {
            when (follow) {
                is SearchFollowUp.Search ->
                    writer.command(SearchAirportsStoreCommand.SearchAirports(query, lastLocation))

                is SearchFollowUp.Stop ->
                    writer.command(SearchAirportsStoreCommand.StopSearchAirports)

                is SearchFollowUp.Clear -> searchResults = emptyList()
            }
        }
    }
}
