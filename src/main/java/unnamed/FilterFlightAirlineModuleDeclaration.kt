package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineVm
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineCommandHandler

/**
 * The airline filter's definitions (FilterFlightArlineModule): its view model, store and reducer
 * live in the screen's scope, made from the route's params that the screen passes as its one
 * parameter.
 */
class FilterFlightAirlineModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<FilterFlightArlineVm> {
            scoped { (params: FilterFlightArlineRoute.RouteParams) ->
                val stateBuilder = FilterFlightArlineStateBuilder()
                val reducer = AirlineFilterViewModel(get(), get(), params, stateBuilder)
                val store = FilterFlightArlineStore(params, stateBuilder, reducer, listOf(FilterFlightArlineCommandHandler()))
                FilterFlightArlineVm(get(), stateBuilder, store, params)
            }
        }
    }
}
