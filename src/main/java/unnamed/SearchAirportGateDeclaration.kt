package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateVm
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.store.commands.SearchAirportGateFilterGatesCommandHandler

/**
 * The gate search's definitions (SearchAirportGateModule): its view model and store live in the
 * sheet's scope; the params come from the route's bundle, the screen's one parameter.
 */
class SearchAirportGateDeclaration(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<SearchAirportGateVm> {
            scoped { SearchGateStateBuilder() }
            scoped { SearchGateStore(SearchGateReducer(get()), get(), listOf(SearchAirportGateFilterGatesCommandHandler())) }
            scoped { (bundle: Bundle?) ->
                SearchAirportGateVm(get(), get(), get(), SearchAirportGateRoute.readParams(bundle!!))
            }
        }
    }
}
