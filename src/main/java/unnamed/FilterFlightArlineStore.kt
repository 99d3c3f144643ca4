package unnamed

import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineStoreCommand

/**
 * The airline filter's store: it starts by filtering the caller's airlines with an empty query, so
 * the whole list shows until the user types.
 */
class FilterFlightArlineStore internal constructor(
    params: FilterFlightArlineRoute.RouteParams,
    stateBuilder: FilterFlightArlineStateBuilder,
    reducer: AirlineFilterViewModel,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<FilterFlightArlineViewState, AirlineSearchEvent, FilterFlightArlineEffect> by Store(
    stateBuilder.build("", params.airlines),
    listOf<FilterFlightArlineStoreCommand>(FilterFlightArlineStoreCommand.FilterAirlines("", params.airlines)),
    commandHandlers,
    reducer,
)
