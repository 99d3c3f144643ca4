/*
 * Turns favorite, UI and location events into the airports tab's view state, one-off effects and
 * LocationRequest messages. Location, filter, user settings, the current airport data and a
 * refresh flag persist between events in private fields. Refreshes, filter changes and location
 * updates send a LocationFilterRequest. FlightUpdate events bring the loaded airports back, and
 * each one replaces the data with either a nearby/recent Sectioned list or a flat Search list.
 * After each data change, renderState rebuilds the whole item list from the fields and publishes
 * it as a Data state.
 */
package unnamed

import android.location.Location
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import ru.obletro.domain.settings.UserSettingsInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import ru.obletro.uikit.components.filters_list.AppFiltersListState.Option

@StabilityInferred(parameters = 0)
class AirportsTabReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: AirportsTabStateBuilder
) : BaseViewModel<AirportsTabViewState, AirportsEffect, FavoriteChangeEvents, LocationRequest>(
    appScope,
    analyticsTrackerUseCase
) {

    /**
     * Last location from a LocationChanged event, sent in every LocationFilterRequest; it stays
     * null until the first such event arrives.
     */
    private var location: Location? = null
    /**
     * Replaced on every FlightUpdate; if the event's settings fail, it falls back to a default
     * UserSettingsInfo. renderState reads only its distanceUnit.
     */
    private var settings = UserSettingsInfo()
    /**
     * Starts as Unavailable, so the first render marks the "all" filter option as active and the
     * "nearby" option as inactive.
     */
    private var filterType: LocationFilter = LocationFilter.Unavailable()
    private var dataType: AirportsDataType = AirportsDataType.Sectioned(emptyList(), emptyList())
    /**
     * Set to true on ScreenShown (while showing data) and on a real filter change, and cleared by
     * every FlightUpdate. renderState copies it into the Data state.
     */
    private var needsRefresh = false

    override fun reduce(scope: ReducerScope, event: FavoriteChangeEvents) {
        when (event) {
            is FavoriteChangeEvents.Event -> when (event) {
                is FavoriteChangeEvents.Event.AuthCleared ->
                    scope.effect(AirportsEffect.DeviceIdCleared())
                is FavoriteChangeEvents.Event.Added -> {
                    // Added and Removed only edit the current data locally and re-render; neither
                    // one sends a new request.
                    dataType = dataType.withAirport(event.id)
                    renderState(scope)
                }
                is FavoriteChangeEvents.Event.Removed -> {
                    dataType = dataType.withoutAirport(event.id)
                    renderState(scope)
                }
                is FavoriteChangeEvents.Event.Reloaded ->
                    emitAirportsUpdate(scope)
                is FavoriteChangeEvents.Event.Started -> {
                    // Started calls toggleLoading for the id. A failed Finished calls it again for
                    // the same id after showing the error, and any other result leaves the data
                    // untouched.
                    dataType = dataType.toggleLoading(event.id)
                    renderState(scope)
                }
                is FavoriteChangeEvents.Event.Finished -> {
                    when (event.result) {
                        is Result.Failure -> {
                            scope.effect(AirportsEffect.ShowError(event.result.exception))
                            dataType = dataType.toggleLoading(event.id)
                            renderState(scope)
                        }

                        else -> {}
                    }
                }
                is FavoriteChangeEvents.Event.ScreenShown -> {
                    // Showing the screen sends no request. Loading is kept as it is, Data is
                    // copied with needsRefresh set to true, and Error is replaced by Loading.
                    scope.state = when (val state = scope.state) {
                        is AirportsTabViewState.Loading -> state
                        is AirportsTabViewState.Data -> {
                            needsRefresh = true
                            AirportsTabViewState.Data(
                                toolbar = state.toolbar,
                                items = state.items,
                                needsRefresh = true
                            )
                        }

                        is AirportsTabViewState.Error -> AirportsTabViewState.Loading
                    }
                }
                is FavoriteChangeEvents.Event.FlightUpdate -> {
                    // The flag is cleared before the result is examined, so it stays false even
                    // when the update fails.
                    needsRefresh = false
                    settings = event.settings().getOrElse(UserSettingsInfo())
                    when (event) {
                        is FavoriteChangeEvents.Event.FlightUpdate.AirportsLoaded -> {
                            when (event.nearby) {
                                is Result.Failure if event.recent is Result.Failure -> {
                                    scope.effect(AirportsEffect.ShowError(event.nearby.exception))
                                    if (dataType.hasNoData()) {
                                        scope.state = AirportsTabViewState.Error(
                                            errorModel = ErrorModel(
                                                title = TextSource.ResourceIdSource(R.string.flight_screen_something_went_wrong),
                                                description = TextSource.ResourceIdSource(R.string.favorites_screen_cant_load_short),
                                                button = LabelStyle(TextSource.ResourceIdSource(R.string.flight_screen_reset_button))
                                            )
                                        )
                                    }
                                }
                                else -> {
                                    // If only one list fails, the matching list from the previous
                                    // Sectioned data is kept. For example, 3 new nearby airports
                                    // plus a failed recent list over an old Sectioned(…, 2 recent)
                                    // gives Sectioned(3 new, 2 old). When the previous data was
                                    // Search, the failed list becomes empty.
                                    val nearby = when (event.nearby) {
                                        is Result.Success -> event.nearby.data.data
                                        else -> (dataType as? AirportsDataType.Sectioned)?.nearby ?: emptyList()
                                    }
                                    val recent = when (event.recent) {
                                        is Result.Success -> event.recent.data.data
                                        else -> (dataType as? AirportsDataType.Sectioned)?.recent ?: emptyList()
                                    }
                                    dataType = AirportsDataType.Sectioned(nearby, recent)
                                    renderState(scope)
                                }
                            }
                        }
                        is FavoriteChangeEvents.Event.FlightUpdate.FlightUpdated -> {
                            // This switches the tab to Search mode. On failure it keeps the
                            // earlier airports if it was already in Search mode; otherwise it
                            // shows an empty list.
                            dataType = when (event.result) {
                                is Result.Success -> AirportsDataType.Search(event.result.data.data)
                                else -> AirportsDataType.Search((dataType as? AirportsDataType.Search)?.airports ?: emptyList())
                            }
                            renderState(scope)
                        }
                    }
                }
            }
            is FavoriteChangeEvents.UiEvent -> when (event) {
                is FavoriteChangeEvents.UiEvent.Refresh,
                is FavoriteChangeEvents.UiEvent.LocationRefreshed ->
                    emitAirportsUpdate(scope)
                is FavoriteChangeEvents.UiEvent.FilterChanged -> {
                    // Re-selecting the active filter does nothing. A new filter sends a request
                    // and also re-renders right away, so the chips update and needsRefresh is true
                    // before any data comes back.
                    if (filterType != event.filter) {
                        filterType = event.filter
                        needsRefresh = true
                        emitAirportsUpdate(scope)
                        renderState(scope)
                    }
                }
                is FavoriteChangeEvents.UiEvent.TimeoutChanged -> {
                    // canRequest is worked out from the current data and sent along with the
                    // timeout. The reducer itself does not decide whether the request goes ahead.
                    val canRequest = dataType.canRequest(event.timeoutMillis)
                    scope.request(LocationRequest.TimeoutRequest(event.timeoutMillis, canRequest))
                }
                is FavoriteChangeEvents.UiEvent.AirportClicked ->
                    scope.effect(AirportsEffect.OpenAirport(event.item.id, event.item.iata, event.item.isRecent))
                is FavoriteChangeEvents.UiEvent.ClearRequested ->
                    scope.request(LocationRequest.NoneRequest)
                is FavoriteChangeEvents.UiEvent.ScrollToTopRequested ->
                    scope.effect(AirportsEffect.ScrollToTop())
            }
            is FavoriteChangeEvents.LocationChanged -> {
                // The location is stored before the request is built, so the request carries the
                // new value.
                location = event.location
                emitAirportsUpdate(scope)
            }
        }
    }

    /**
     * Only sends the request, with the current location (possibly null), the current filter and
     * NEAREST_AIRPORTS_COUNT. dataType changes only when a FlightUpdate event is reduced.
     */
    private fun emitAirportsUpdate(scope: ReducerScope) = scope.request(
        LocationRequest.LocationFilterRequest(
            location,
            filterType,
            AppDispatchers.NEAREST_AIRPORTS_COUNT
        )
    )

    private fun renderState(
        scope: ReducerScope
    ) {
        // Local copies of the mutable fields let the when below smart-cast dataType, and they keep
        // the whole list built from one snapshot of the fields.
        val dataType = dataType
        val settings = settings
        val filterType = filterType
        val items = mutableListOf<ListItem>()
        // Two filter chips. Exactly one is active, depending on whether filterType is Unavailable
        // or Available.
        items += ListItem.TypeFilterItem(
            AppFiltersListState(
                listOf(
                    Option(
                        title = TextSource.ResourceIdSource(R.string.airports_screen_filters_all),
                        isActive = filterType is LocationFilter.Unavailable,
                        value = LocationFilter.Unavailable()
                    ),
                    Option(
                        title = TextSource.ResourceIdSource(R.string.airports_screen_filters_nearby),
                        isActive = filterType is LocationFilter.Available,
                        value = LocationFilter.Available()
                    )
                )
            )
        )
        items += ListItem.Spacer(height = 16)
        when (dataType) {
            is AirportsDataType.Search -> {
                val airportsList = dataType.airports
                val list = mutableListOf<ListItem>()
                // An empty search result shows a 40-high spacer and a divider in place of airport
                // rows.
                if (airportsList.isEmpty()) {
                    list += ListItem.Spacer(height = 40)
                    list += ListItem.Divider
                } else {
                    // Spacers go only between rows, never after the last one. For 3 airports this
                    // gives airport, spacer, airport, spacer, airport.
                    airportsList.forEachIndexed { index, airport ->
                        list += stateBuilder.buildAirportItem(airport, settings.distanceUnit, false)
                        if (index != airportsList.lastIndex) {
                            list += ListItem.Spacer(height = 12)
                        }
                    }
                }
                items += list
            }
            is AirportsDataType.Sectioned -> {
                val nearbyList = dataType.nearby
                val recentList = dataType.recent
                val list = mutableListOf<ListItem>()
                // The nearby section, with its title, appears only when it has airports. Its rows
                // are built with the last flag set to false.
                if (nearbyList.isNotEmpty()) {
                    list += ListItem.TitleItem(TextSource.ResourceIdSource(R.string.airports_screen_nearby))
                    list += ListItem.Spacer(height = 4)
                    nearbyList.forEachIndexed { index, airport ->
                        list += stateBuilder.buildAirportItem(airport, settings.distanceUnit, false)
                        if (index != nearbyList.lastIndex) {
                            list += ListItem.Spacer(height = 12)
                        }
                    }
                }
                if (recentList.isNotEmpty()) {
                    // The 20-high gap between sections is added only when both sections are shown.
                    if (nearbyList.isNotEmpty()) {
                        list += ListItem.Spacer(height = 20)
                    }
                    list += ListItem.TitleItem(TextSource.ResourceIdSource(R.string.airports_screen_recent))
                    list += ListItem.Spacer(height = 4)
                    // Recent rows pass true as the third argument, the only place where
                    // buildAirportItem gets true.
                    recentList.forEachIndexed { index, airport ->
                        list += stateBuilder.buildAirportItem(airport, settings.distanceUnit, true)
                        if (index != recentList.lastIndex) {
                            list += ListItem.Spacer(height = 12)
                        }
                    }
                }
                items += list
            }
        }
        // Always publishes Data, even if both lists are empty; the items are then just the filter
        // chips and a spacer.
        scope.state = AirportsTabViewState.Data(
            toolbar = FormField(TextSource.ResourceIdSource(R.string.airports_screen_title)),
            items = items,
            needsRefresh = needsRefresh
        )
    }

}
