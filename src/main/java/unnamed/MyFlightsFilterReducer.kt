/*
 * Reduces filter screen events into commands, effects and view state. It keeps the last loaded
 * years, sources and selection so that every state rebuild uses the same data. Loading and Reload
 * both request a full load with no type or selection. Back only closes the screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterStoreCommand

internal class MyFlightsFilterReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: MyFlightsFilterStateBuilder
) : BaseAnalyticsViewModel<MyFlightsFilterViewState, FilterState, MyFlightsFilterStoreCommand, MyFlightsFilterEffect>(appScope, analyticsTrackerUseCase) {

    /**
     * This is the working selection. It starts at the default and is replaced only when filters
     * load.
     */
    private var selectedFilter = SelectedMyFlightsFilter.default()
    /**
     * Cached from the last successful load and reused by every rebuild.
     */
    private var years: List<MyFlightsFilter.ByYear> = emptyList()
    private var sources: List<MyFlightsFilter.BySource> = emptyList()

    /**
     * Only Loaded and Selected set a new state. Apply sends a command and effects but does not
     * touch the view state.
     */
    override fun reduce(scope: CommandSink<MyFlightsFilterViewState, MyFlightsFilterStoreCommand, MyFlightsFilterEffect>, event: FilterState) {
        when (event) {
            is FilterState.FiltersLoadState.Loading -> {
                scope.sendCommands(MyFlightsFilterStoreCommand.LoadFilters(null, null))
            }
            is FilterState.FiltersLoadState.Loaded -> {
                // A missing or failed result becomes null, and the event is then dropped with the
                // cached data left unchanged.
                val result = event.result.valueOrDefault(null)
                if (result == null) return
                years = result.years
                sources = result.sources
                // Stores copy() of the active filter, so later edits work on this reducer's own
                // instance.
                selectedFilter = result.active.copy()
                scope.state = stateBuilder.build(selectedFilter, years, sources)
            }
            is FilterState.FilterChoice -> when (event) {
                is FilterState.FilterChoice.Reload -> scope.sendCommands(MyFlightsFilterStoreCommand.LoadFilters(null, null))
                is FilterState.FilterChoice.Back -> scope.sendEffects(MyFlightsFilterEffect.Close())
                is FilterState.FilterChoice.Selected -> {
                    // The load takes the selection as it is now, and the state is then rebuilt
                    // from the same value.
                    scope.sendCommands(MyFlightsFilterStoreCommand.LoadFilters(event.type, selectedFilter))
                    // If nothing has loaded yet, this builds the state from the default selection
                    // and empty lists.
                    scope.state = stateBuilder.build(selectedFilter, years, sources)
                }
                is FilterState.FilterChoice.Apply -> {
                    // Analytics is recorded first, so the event carries the exact selection that
                    // is then saved and broadcast.
                    trackEvents(FilterAppliedEvent(selectedFilter))
                    // The same selectedFilter goes to the store command and to the FiltersChanged
                    // effect, so the two stay consistent.
                    scope.sendCommands(MyFlightsFilterStoreCommand.UpdateActiveFilters(selectedFilter))
                    scope.sendEffects(MyFlightsFilterEffect.FiltersChanged(selectedFilter))
                }
            }
        }
    }
}
