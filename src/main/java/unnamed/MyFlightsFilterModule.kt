package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.MyFlightsFilterVm
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterLoadFiltersCommandHandler
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterStoreCommand
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterUpdateActiveFiltersCommandHandler

/**
 * The my flights filter's definitions, as MyFlightsFilterFeature declares its module: in the
 * filter's screen scope, the view model with its store (the reducer MyFlightsFilterReducer over the
 * filter's command handlers) and the state builder.
 */
class MyFlightsFilterModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.scope<MyFlightsFilterVm> {
            scoped { MyFlightsFilterStateBuilder(FlightFilterMapper(LocalizedResources(get()))) }
            scoped {
                MyFlightsFilterStore(
                    get(),
                    MyFlightsFilterReducer(get(), get(), get()),
                    listOf<BaseFlowUseCase<in MyFlightsFilterStoreCommand, *, *>>(
                        MyFlightsFilterLoadFiltersCommandHandler(get(), get()),
                        MyFlightsFilterUpdateActiveFiltersCommandHandler(get()),
                    ),
                )
            }
            scoped { MyFlightsFilterVm(get(), get(), get()) }
        }
    }
}
