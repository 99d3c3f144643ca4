/*
 * Reduces airports-tab actions into screen state. Mutable fields (location, loaded data, distance
 * unit, filter, load state) persist across reduce calls, so each branch depends on what earlier
 * actions stored. Screen actions mostly turn into store commands or one-shot effects sent through
 * the sink. Data actions update the fields and then call publishState. publishState chooses
 * content, error or loading, and buildViewModel flattens the data into one list of filter chips,
 * titles, spacers and airport rows.
 */
package unnamed

import android.location.Location
import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabStoreCommand
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource.ResourceIdSource as ResText
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import unnamed.AirportsTabAction.ScreenReopened
import unnamed.AirportsTabAction.DataEvent
import unnamed.AirportsTabAction.FavoriteAdded
import unnamed.AirportsTabAction.FavoriteRemoved
import unnamed.AirportsTabAction.FavoriteSet
import unnamed.AirportsTabAction.FavoritesLoaded
import unnamed.AirportsTabAction.FilterChanged
import unnamed.AirportsTabAction.RefreshFinished
import unnamed.AirportsTabAction.FavoriteToggleFinished
import unnamed.AirportsTabAction.LocationUpdated as LocationChanged
import unnamed.AirportsTabAction.NavigateToAirport
import unnamed.AirportsTabAction.Refresh
import unnamed.AirportsTabAction.Reload
import unnamed.AirportsTabAction.RefreshStarted
import unnamed.AirportsTabAction.ScreenAction
import unnamed.AirportsTabAction.SettingsLoaded
import unnamed.AirportsTabAction.ShowMap
import unnamed.AirportsTabAction.SignOut
import unnamed.AirportsTabAction.TokenCleared
import unnamed.AirportsTabAction.ToggleFavorite

/**
 * Scope and tracker go to BaseAnalyticsViewModel; itemMapper turns each airport into a row using
 * the current distance unit.
 */
class AirportsTabStoreReducer(scope: CoroutineScope, tracker: AnalyticsTrackerUseCase, val itemMapper: AirportsTabStateBuilder) :
    BaseAnalyticsViewModel<AirportsTabState, AirportsTabAction, AirportsTabStoreCommand, AirportsTabEvent>(scope, tracker) {

    /**
     * Null until a LocationChanged action arrives; it is sent as is, null included, in every
     * RefreshData command.
     */
    var location: Location? = null
    /**
     * Null until FavoritesLoaded arrives. While it is null, FavoriteSet, FavoriteRemoved and
     * FavoriteAdded leave it null, ToggleFavorite sends false as the current state, and
     * publishState shows loading or error.
     */
    var favorites: AirportsData? = null
    /**
     * Null until SettingsLoaded; passed unchanged to itemMapper for every airport row.
     */
    var distanceUnit: MeasureUnit.DistanceUnit? = null
    /**
     * Starts at All and changes only through FilterChanged; it picks the selected chip and goes
     * into RefreshData and ObserveData commands.
     */
    var filter: AirportsFilter = AirportsFilter.All
    /**
     * Starts as Loaded, so with no data yet publishState shows Loading rather than the error
     * screen until a refresh fails.
     */
    var loadState: LoadState = LoadState.Loaded

    override fun reduce(sink: CommandSink<AirportsTabState, AirportsTabStoreCommand, AirportsTabEvent>, event: AirportsTabAction) {
        when (event) {
            is LocationChanged -> {
                location = event.userLocation
                refreshData(sink)
            }
            is ScreenAction -> when (event) {
                is FilterChanged -> {
                    // Picking the already selected filter is ignored, so no commands, refresh or
                    // state update are sent.
                    if (filter != event.filter) {
                        filter = event.filter
                        // Order here: the store is told the new filter and to observe its data, a
                        // refresh is requested, then state is published. Until matching data
                        // arrives, publishState builds from emptyDataFor(filter) so the new chip
                        // shows as selected.
                        sink.sendCommands(AirportsTabStoreCommand.UpdateFilter(filter), AirportsTabStoreCommand.ObserveData(filter))
                        refreshData(sink)
                        publishState(sink)
                    }
                }
                is NavigateToAirport -> sink.sendEffects(
                        AirportsTabEvent.Navigate(
                            event.airport.isFavorite,
                            event.airport.id,
                            event.airport.name
                        )
                )
                is ShowMap -> sink.sendEffects(AirportsTabEvent.NavigateDefault)
                is SignOut -> sink.sendCommands(AirportsTabStoreCommand.ClearUserToken())
                is Reload, is Refresh -> refreshData(sink)
                is ToggleFavorite -> sink.sendCommands(
                        AirportsTabStoreCommand.ToggleFavorite(
                            event.airportId,
                            favorites?.isFavorite(event.airportId) ?: false
                        )
                )
            }
            is DataEvent -> when (event) {
                is TokenCleared -> sink.sendEffects(AirportsTabEvent.DeviceIdCleared)
                is FavoritesLoaded -> {
                    favorites = event.data
                    publishState(sink)
                }
                is FavoriteSet -> {
                    // Flips the airport's flag locally, without waiting for a reload.
                    favorites = favorites?.toggleFavorite(event.airportId)
                    publishState(sink)
                }
                is FavoriteRemoved -> {
                    favorites = favorites?.removeFavorite(event.item)
                    publishState(sink)
                }
                is FavoriteAdded -> {
                    favorites = favorites?.addFavorite(event.item)
                    publishState(sink)
                }
                is FavoriteToggleFinished -> when (val result = event.result) {
                    is RequestResult.Failure -> {
                        sink.sendEffects(AirportsTabEvent.Effect(AirportsTabEvent.ErrorNotice(result.error)))
                        // On failure a notice is shown and the airport's flag is flipped once
                        // more; any other result changes nothing.
                        favorites = favorites?.toggleFavorite(event.airportId)
                        publishState(sink)
                    }
                    else -> {
                    }
                }
                is RefreshFinished -> {
                    val result = event.result
                    // Any result other than CallFailure counts as Loaded.
                    loadState = when (result) {
                        is CallFailure -> LoadState.Failed
                        else -> LoadState.Loaded
                    }
                    // With data on screen, a failure shows only a notice. Without data, Failed
                    // makes publishState show the error screen.
                    if (result is CallFailure && favorites != null) {
                        sink.sendEffects(AirportsTabEvent.Effect(AirportsTabEvent.ErrorNotice(result.error)))
                    }
                    // The observed lists are read from storage once a request; a refresh has
                    // stored new ones, so they are read again.
                    if (result !is CallFailure) sink.sendCommands(AirportsTabStoreCommand.ObserveData(filter))
                    // Published in every case, so the refreshing indicator clears whether the
                    // refresh failed or succeeded.
                    publishState(sink)
                }
                is ScreenReopened -> refreshData(sink)
                is RefreshStarted -> {
                    // The only state in which buildViewModel reports isRefreshing as true.
                    loadState = LoadState.Refreshing
                    publishState(sink)
                }
                is SettingsLoaded -> {
                    distanceUnit = event.settings
                    publishState(sink)
                }
            }
        }
    }

    /**
     * Example: AllAirportsData with 2 nearby and 1 recent airport gives Filters, Spacer(16),
     * nearby Title, Spacer(4), row, Spacer(12), row, Spacer(20), recents Title, Spacer(4), row.
     */
    fun buildViewModel(airportsData: AirportsData): AirportsTabState {
        val settings = distanceUnit
        val selectedFilter = filter
        val isRefreshing = (loadState is LoadState.Refreshing)
        val items = buildList {
            add(
                AirportTabItem.Filters(
                    AppFiltersListState(
                        listOf(
                            AppFiltersListState.Option(ResText(R.string.common_all), selectedFilter is AirportsFilter.All, AirportsFilter.All),
                            AppFiltersListState.Option(
                                ResText(R.string.airport_info_alert_favorite_title),
                                selectedFilter is AirportsFilter.Favorites,
                                AirportsFilter.Favorites
                            )
                        )
                    )
                )
            )
            // The filter row and this spacer lead every list, whatever the data holds.
            add(AirportTabItem.Spacer(16))
            when (airportsData) {
                is AllAirportsData -> {
                    val nearby = airportsData.airports
                    val recents = airportsData.recentAirports
                    val data = buildList {
                        // An empty section gets no title; with both sections empty only the filter
                        // row and spacer remain.
                        if (nearby.isNotEmpty()) {
                            add(AirportTabItem.Title(ResText(R.string.airports_tab_nearby_title)))
                            add(AirportTabItem.Spacer(4))
                            nearby.forEachIndexed { index, a ->
                                add(itemMapper.toAirportItem(a, settings))
                                // Spacers go only between rows, never after the last one.
                                if (index != nearby.size - 1) {
                                    add(AirportTabItem.Spacer(12))
                                }
                            }
                        }
                        if (recents.isNotEmpty()) {
                            // The 20 gap separates the two sections, so it is added only when a
                            // nearby section sits above.
                            if (nearby.isNotEmpty()) {
                                add(AirportTabItem.Spacer(20))
                            }
                            add(AirportTabItem.Title(ResText(R.string.airports_tab_recents_title)))
                            add(AirportTabItem.Spacer(4))
                            recents.forEachIndexed { index, a ->
                                add(itemMapper.toAirportItem(a, settings))
                                if (index != recents.size - 1) {
                                    add(AirportTabItem.Spacer(12))
                                }
                            }
                        }
                    }
                    addAll(data)
                }
                is FavoriteAirportsData -> {
                    val airports = airportsData.airports
                    val data = buildList {
                        // An empty favorites list shows a 40 spacer and the empty placeholder
                        // instead of rows.
                        if (airports.isEmpty()) {
                            add(AirportTabItem.Spacer(40))
                            add(AirportTabItem.EmptyFavorite)
                        } else {
                            airports.forEachIndexed { index, a ->
                                add(itemMapper.toAirportItem(a, settings))
                                if (index != airports.size - 1) {
                                    add(AirportTabItem.Spacer(12))
                                }
                            }
                        }
                    }
                    addAll(data)
                }
            }
        }
        // The title is the same for both filters.
        return AirportsTabState.Content(
            ResText(R.string.common_airports_title),
            items,
            isRefreshing
        )
    }

    /**
     * Uses the filter and location as stored at call time, so callers set those fields first.
     */
    fun refreshData(collector: CommandSink<AirportsTabState, AirportsTabStoreCommand, AirportsTabEvent>) {
        collector.sendCommands(
                AirportsTabStoreCommand.RefreshData(filter, location)
        )
    }

    fun publishState(sink: CommandSink<AirportsTabState, AirportsTabStoreCommand, AirportsTabEvent>) {
        val favs = favorites
        val vm = when {
            // Data whose kind fits the current filter is shown directly.
            favs != null && favs.matchesFilter(filter) -> buildViewModel(favs)
            // Data exists but belongs to the other filter, as just after FilterChanged; an empty
            // set for the current filter is shown instead of the stale list.
            favs != null -> buildViewModel(emptyDataFor(filter))
            // The error screen appears only when no data was ever loaded and the last refresh
            // failed.
            loadState is LoadState.Failed -> AirportsTabState.Error(
                AppErrorModel(
                    ResText(R.string.error_common_title),
                    ResText(R.string.error_common_text),
                    ButtonState(ResText(R.string.error_common_action))
                )
            )
            else -> AirportsTabState.Loading
        }
        // Assigning the sink's state publishes it; every branch ends up calling this.
        sink.state = vm
    }
}
