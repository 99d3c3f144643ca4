package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.f_flight_stats_recap.store.FlightStatsRecapStoreReducer
import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapLoadDataCommandHandler
import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapMarkRecapAsShownCommandHandler
import ru.obletro.byair.features.flight_stats.recap.FlightStatsRecapRoute
import ru.obletro.byair.features.flight_stats.recap.FlightStatsRecapVm

/**
 * The flight stats recap module's definitions (FlightStatsRecapFeature passes kind 1): the view
 * model, its data source, reducer, two command handlers and store, in the screen's scope; the view
 * model takes the route's params, which the screen passes as its one parameter.
 */
class FlightStatsRecapModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<FlightStatsRecapVm> {
            scoped { (params: FlightStatsRecapRoute.RouteParams) ->
                FlightStatsRecapVm(get(), get(), get(), params, get())
            }
            scoped { RecapStateBuilder(get(), get()) }
            scoped { FlightStatsRecapStoreReducer(get()) }
            scoped {
                FlightStatsRecapStore(
                    get(),
                    get(),
                    listOf(FlightStatsRecapLoadDataCommandHandler(get()), FlightStatsRecapMarkRecapAsShownCommandHandler(get())),
                )
            }
        }
    }
}
