package unnamed

import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterStoreCommand
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter

/**
 * The my flights filter's store: it opens on the default selection and loads the filters as soon
 * as it runs (one LoadFilters with nothing clicked), as MyFlightsFilterViewStore starts it.
 */
class MyFlightsFilterStore(
    stateBuilder: MyFlightsFilterStateBuilder,
    reducer: BaseReducer<MyFlightsFilterViewState, FilterState, MyFlightsFilterStoreCommand, MyFlightsFilterEffect>,
    commandHandlers: List<BaseFlowUseCase<in MyFlightsFilterStoreCommand, *, *>>,
) : MviFeature<MyFlightsFilterViewState, FilterState, MyFlightsFilterEffect> by Store(
    stateBuilder.build(
        SelectedMyFlightsFilter.default(),
        listOf(MyFlightsFilter.ByYear.AllTime()),
        listOf(MyFlightsFilter.BySource.All()),
    ),
    listOf(MyFlightsFilterStoreCommand.LoadFilters(null, null)),
    commandHandlers,
    reducer,
)
