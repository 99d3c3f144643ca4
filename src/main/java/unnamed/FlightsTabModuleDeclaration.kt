package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flights_tab.FlightsTabVm
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabClearSearchHistoryCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabListenPaymentDoneCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabListenScreenOpenedCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabLoadPersonalSuggestionsCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabMarkSearchUpsellDismissedCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSearchFlightsCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSearchSuggestionsCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSubscribeToFilterChangesCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSubscribeToLastSelectedDateCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabUpdateLastSelectedDateCommandHandler
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabUpdateSearchFilterCommandHandler

/**
 * The flights tab's definitions (FlightsTabModule; ModuleRegistrar2.java case 10 is their lowered
 * form): the view model, its store, reducer, state mapper and command handlers live in the tab's
 * scope, with the screens the tab opens.
 */
class FlightsTabModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<FlightsTabVm> {
            scoped { FlightsTabVm(get(), get(), get(), get(), get()) }
            scoped { FlightsTabDependencies() }
            scoped { ScreenLifecycleObserver() }
            scoped { FlightSearchUiStateMapper(get(), get()) }
            scoped { FlightsTabReducer(get(), get(), get()) }
            scoped {
                FlightsTabStoreProvider(
                    get(),
                    get(),
                    listOf(
                        FlightsTabListenScreenOpenedCommandHandler(get()),
                        FlightsTabLoadPersonalSuggestionsCommandHandler(get()),
                        FlightsTabMarkSearchUpsellDismissedCommandHandler(get()),
                        FlightsTabClearSearchHistoryCommandHandler(get()),
                        FlightsTabListenPaymentDoneCommandHandler(get()),
                        FlightsTabSearchSuggestionsCommandHandler(get()),
                        FlightsTabUpdateSearchFilterCommandHandler(get(), get()),
                        FlightsTabSearchFlightsCommandHandler(get(), get(), get()),
                        FlightsTabSubscribeToFilterChangesCommandHandler(get()),
                        FlightsTabSubscribeToLastSelectedDateCommandHandler(get()),
                        FlightsTabUpdateLastSelectedDateCommandHandler(get()),
                    ),
                )
            }
        }
    }
}

/**
 * The flights tab's one app-wide instance (FlightsTabModule registers it as a singleton): the date
 * last picked on the search, which outlives the tab's scope.
 */
class FlightsTabComponentDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> FlightsTabLastSelectedDateUseCase {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder,
    ): FlightsTabLastSelectedDateUseCase = FlightsTabLastSelectedDateUseCase()
}
