package unnamed

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabRoute
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabVm
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabChangeTripsOwnershipCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabConnectTripsCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabDeleteTripsCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabListenTabOpenedCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabLoadFlightsCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabObserveAuthStateCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabRemoveFlightFromTripCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabSeparateTripsCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabSubscribeToTripsFilterCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabSubscribeToUserInfoCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabUnfollowCommandHandler
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabUpdateFilterCommandHandler
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase

/**
 * The my flights tab's definitions, as MyFlightsTabFeature declares its module: in the tab's screen
 * scope, the view model with its store (the reducer MyFlightsViewModel over the tab's command
 * handlers), the state builder and the screen's lifecycle (which the screen binds).
 */
class MyFlightsTabModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // The main tabs' flights tab shows the my flights tab, in the main tabs' scope.
        module.single(named(MainTab.Flights.name)) {
            MainTabRoute(MainTab.Flights) { parentId -> MyFlightsTabRoute(MyFlightsTabRoute.MyFlightsTabParams(parentId)) }
        }
        module.scope<MyFlightsTabVm> {
            scoped { FlightsStateBuilder(get(), get()) }
            scoped<InsetsHost> { ScreenLifecycleObserver() }
            scoped { MyFlightsViewModel(get(), get(), get(), get()) }
            scoped {
                MyFlightsTabStore(
                    get(),
                    get(),
                    listOf<BaseFlowUseCase<in MyFlightsTabStoreCommand, *, *>>(
                        MyFlightsTabLoadFlightsCommandHandler(get(), get(), get()),
                        MyFlightsTabSubscribeToUserInfoCommandHandler(get()),
                        MyFlightsTabListenTabOpenedCommandHandler(get()),
                        MyFlightsTabSeparateTripsCommandHandler(get()),
                        MyFlightsTabDeleteTripsCommandHandler(get()),
                        MyFlightsTabConnectTripsCommandHandler(get()),
                        MyFlightsTabChangeTripsOwnershipCommandHandler(ChangeFlightOwnershipUseCase(get(), get(), get()), get(), get()),
                        MyFlightsTabRemoveFlightFromTripCommandHandler(get()),
                        MyFlightsTabUpdateFilterCommandHandler(get()),
                        MyFlightsTabSubscribeToTripsFilterCommandHandler(get()),
                        MyFlightsTabUnfollowCommandHandler(get()),
                        MyFlightsTabObserveAuthStateCommandHandler(get()),
                    ),
                )
            }
            scoped { MyFlightsTabVm(get(), get(), get(), get()) }
        }
    }
}
