package unnamed

import android.location.Location
import com.norraren.android.R
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabStoreCommand

class AirportsSync(scope: CoroutineScope, eventSink: EventSink, val itemMapper: SessionFactory3) :
    BaseProcessor<ScreenState, ScreenEvent, AirportsTabStoreCommand>(scope, eventSink) {

    var location: Location? = null
    var favorites: AirportsData? = null
    var settingsProvider: UserSettingsInfo = UserSettingsInfo()
    var filter: AirportsFilter = SameClassKey()
    /**
     * Starts in the same state that a successful load sets.
     */
    var loadState: LoadState = ReflectTypeContext(16)

    override fun reduce(sink: CommandSink, event: ScreenEvent) {
        when (event) {
            is LocationChanged -> {
                location = event.location()
                refreshData(sink)
            }
            is ScreenAction -> when (event) {
                is FilterChanged -> {
                    // Nothing is sent unless the filter really changes. The store gets the new
                    // filter before observing and refreshing with it.
                    if (filter != event.filter()) {
                        filter = event.filter()
                        sink.sendCommands(AirportsTabStoreCommand.UpdateFilter(filter), AirportsTabStoreCommand.ObserveData(filter))
                        refreshData(sink)
                        publishState(sink)
                    }
                }
                is NavigateToAirport -> sink.sendNews(
                        PickContactCollector(
                            event.airport().name(),
                            event.airport().id(),
                            event.airport().isFavorite()
                        )
                )
                is ShowMap -> sink.sendNews(OpenMapCollector())
                is SignOut -> sink.sendCommands(AirportsTabStoreCommand.ClearUserToken())
                is Reload, is Refresh -> refreshData(sink)
                is ToggleFavorite -> sink.sendCommands(
                        AirportsTabStoreCommand.ToggleFavorite(
                            event.airportId(),
                            favorites?.isFavorite(event.airportId()) ?: false
                        )
                )
            }
            is DataEvent -> when (event) {
                is Tapped -> sink.sendNews(SelectedItemCollector())
                is FavoritesLoaded -> {
                    favorites = event.data()
                    publishState(sink)
                }
                is FavoriteSet -> {
                    // Before FavoritesLoaded, favorites is null and these updates are dropped.
                    favorites = favorites?.toggleFavorite(event.airportId())
                    publishState(sink)
                }
                is FavoriteRemoved -> {
                    favorites = favorites?.removeFavorite(event.item())
                    publishState(sink)
                }
                is FavoriteAdded -> {
                    favorites = favorites?.addFavorite(event.item())
                    publishState(sink)
                }
                is Loaded -> when (val result = event.result()) {
                    is AttachFailure -> {
                        sink.sendNews(ErrorNotice(result.error))
                        // A second toggle of the same airport reverses the one applied on
                        // FavoriteSet.
                        favorites = favorites?.toggleFavorite(event.airportId())
                        publishState(sink)
                    }
                    is SuccessResult -> {
                    }
                }
                is LoadResultEvent -> {
                    val result = event.result()
                    loadState = when (result) {
                        is SuccessResult -> ReflectTypeContext(16)
                        is AttachFailure -> ErrorState()
                    }
                    // With data on screen, a failure shows only a notice. Without data, ErrorState
                    // makes publishState show the error screen.
                    if (result is AttachFailure && favorites != null) {
                        sink.sendNews(ErrorNotice(result.error))
                    }
                    publishState(sink)
                }
                is Cleared -> refreshData(sink)
                is Reset -> {
                    // Shown as isRefreshing until a load result replaces this state.
                    loadState = RefreshingState()
                    publishState(sink)
                }
                is SettingsLoaded -> {
                    settingsProvider = event.settings()
                    publishState(sink)
                }
            }
        }
    }

    fun buildViewModel(yc: AirportsData): ListScreenData2 {
        val settings = settingsProvider
        val selectedFilter = filter
        val isRefreshing = (loadState is RefreshingState)
        val items = buildList {
            add(
                FilterChipsItem(
                    ChipGroup(
                        listOf(
                            FilterViewModelData(ResText(R.string.common_all), selectedFilter is SameClassKey, SameClassKey()),
                            FilterViewModelData(
                                ResText(R.string.airport_info_alert_favorite_title),
                                selectedFilter is NeverKey,
                                NeverKey()
                            )
                        )
                    )
                )
            )
            // Gaps sit between items, never after the last. Three nearby airports give title, 4,
            // item, 12, item, 12, item.
            add(AirportDataGap(16))
            when (yc) {
                is AllAirportsData -> {
                    val nearby = yc.airports()
                    val recents = yc.recentAirports()
                    val data = buildList {
                        if (nearby.isNotEmpty()) {
                            add(SortSectionTitle(ResText(R.string.airports_tab_nearby_title)))
                            add(AirportDataGap(4))
                            nearby.forEachIndexed { index, a ->
                                add(SessionFactory3.toAirportItem(a, settings.isHome(), false))
                                if (index != nearby.size - 1) {
                                    add(AirportDataGap(12))
                                }
                            }
                        }
                        if (recents.isNotEmpty()) {
                            if (nearby.isNotEmpty()) {
                                // The 20 gap only separates the two sections when both are
                                // present.
                                add(AirportDataGap(20))
                            }
                            add(SortSectionTitle(ResText(R.string.airports_tab_recents_title)))
                            add(AirportDataGap(4))
                            recents.forEachIndexed { index, a ->
                                add(SessionFactory3.toAirportItem(a, settings.isHome(), true))
                                if (index != recents.size - 1) {
                                    add(AirportDataGap(12))
                                }
                            }
                        }
                    }
                    addAll(data)
                }
                is FavoriteAirportsData -> {
                    val airports = yc.airports()
                    val data = buildList {
                        // An empty favorites list shows an empty section. Two empty lists for all
                        // airports show only the chips and the first gap.
                        if (airports.isEmpty()) {
                            add(AirportDataGap(40))
                            add(SortEmptySection)
                        } else {
                            airports.forEachIndexed { index, a ->
                                add(SessionFactory3.toAirportItem(a, settings.isHome(), false))
                                if (index != airports.size - 1) {
                                    add(AirportDataGap(12))
                                }
                            }
                        }
                    }
                    addAll(data)
                }
            }
        }
        return ListScreenData2(
            TitleItem(ResText(R.string.common_airports_title)),
            items,
            isRefreshing
        )
    }

    fun refreshData(collector: CommandSink) {
        collector.sendCommands(
                AirportsTabStoreCommand.RefreshData(filter, location)
        )
    }

    fun publishState(sink: CommandSink) {
        val favs = favorites
        val vm = when {
            // Data loaded for another filter is replaced by empty data for the current one. The
            // error screen shows only while no data exists, otherwise loading.
            favs != null && favs.matchesFilter(filter) -> buildViewModel(favs)
            favs != null -> buildViewModel(emptyDataFor(filter))
            loadState is ErrorState -> ErrorScreenState(
                ErrorInfo(
                    ResText(R.string.error_common_title),
                    ResText(R.string.error_common_text),
                    ActionButton(ResText(R.string.error_common_action))
                )
            )
            else -> LoadingScreenState
        }
        sink.state = vm
    }
}
