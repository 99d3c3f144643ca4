package ru.obletro.byair.features.friends_flights

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import ru.obletro.byair.features.friends_flights.store.FriendsFlightsReducer
import ru.obletro.byair.features.friends_flights.store.FriendsFlightsStore
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsDeleteTripsCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsListenTabOpenedCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsLoadDataCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsMergeTripsCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsMoveTripsCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsObserveFlightsCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsSeparateFlightCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsSplitTripsCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsSyncFlightsCommandHandler
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsUnfollowFlightCommandHandler
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase
import unnamed.FlightsStateBuilder
import unnamed.InsetsHost
import unnamed.MainTab
import unnamed.MainTabRoute
import unnamed.ScreenLifecycleObserver

/**
 * The friends' flights tab's definitions: the main tabs' friends tab route, and, in the tab's screen
 * scope, the view model with its store (the reducer over the tab's command handlers), the state
 * builder and the screen's lifecycle (which the screen binds and the tab-opened handler reads).
 */
object FriendsFlightsModule {

    val module: Module = module {
        single(named(MainTab.FriendsFlights.name)) { MainTabRoute(MainTab.FriendsFlights) { FriendsFlightsRoute() } }
        scope<FriendsFlightsVm> {
            scoped { FlightsStateBuilder(get(), get()) }
            scoped { ScreenLifecycleObserver() }
            scoped<InsetsHost> { get<ScreenLifecycleObserver>() }
            scoped { FriendsFlightsReducer(get()) }
            scoped {
                FriendsFlightsStore(
                    get(),
                    listOf(
                        FriendsFlightsLoadDataCommandHandler(get(), get(), get()),
                        FriendsFlightsObserveFlightsCommandHandler(get(), get()),
                        FriendsFlightsSyncFlightsCommandHandler(get(), get()),
                        FriendsFlightsMergeTripsCommandHandler(get(), get()),
                        FriendsFlightsSplitTripsCommandHandler(get(), get()),
                        FriendsFlightsMoveTripsCommandHandler(ChangeFlightOwnershipUseCase(get(), get(), get()), get()),
                        FriendsFlightsDeleteTripsCommandHandler(get(), get()),
                        FriendsFlightsSeparateFlightCommandHandler(get(), get()),
                        FriendsFlightsUnfollowFlightCommandHandler(get()),
                        FriendsFlightsListenTabOpenedCommandHandler(get()),
                    ),
                )
            }
            scoped { FriendsFlightsVm(get(), get()) }
        }
    }
}
