package ru.obletro.byair.features.airports_tab

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabClearUserTokenCommandHandler
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabListenFavoritesCommandHandler
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabListenScreenOpenedCommandHandler
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabObserveDataCommandHandler
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabObserveSettingsCommandHandler
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabRefreshDataCommandHandler
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabToggleFavoriteCommandHandler
import unnamed.AirportsTabStoreReducer
import unnamed.AirportsTabStateBuilder
import unnamed.AirportsTabStoreWrapper
import unnamed.FavoriteAirportChangedListener
import unnamed.InsetsHost
import unnamed.ScreenLifecycleObserver
import unnamed.UserLocationDelegate
import unnamed.UserLocationDelegateImpl

/**
 * The airports tab's screen scope: its view model with the store (the reducer AirportsTabStoreReducer and
 * the command handlers), the row builder, the user's location and the screen's lifecycle (which the screen binds); the favourite changes are the app's, one listener
 * for every screen that lists airports.
 */
val airportsTabModule: Module = module {
    single { FavoriteAirportChangedListener() }
    scope<AirportsTabVm> {
        scoped { AirportsTabStateBuilder() }
        scoped<UserLocationDelegate> { UserLocationDelegateImpl(get()) }
        scoped { AirportsTabStoreReducer(get(), get(), get()) }
        scoped { AirportsTabListenFavoritesCommandHandler(get()) }
        scoped { AirportsTabClearUserTokenCommandHandler(get()) }
        scoped<InsetsHost> { ScreenLifecycleObserver() }
        scoped { AirportsTabListenScreenOpenedCommandHandler(get()) }
        scoped { AirportsTabObserveDataCommandHandler(get(), get(), get()) }
        scoped { AirportsTabObserveSettingsCommandHandler(get()) }
        scoped { AirportsTabRefreshDataCommandHandler(get(), get(), get()) }
        scoped { AirportsTabToggleFavoriteCommandHandler(get(), get(), get()) }
        scoped {
            AirportsTabStoreWrapper(
                get(),
                listOf(
                    get<AirportsTabListenFavoritesCommandHandler>(),
                    get<AirportsTabClearUserTokenCommandHandler>(),
                    get<AirportsTabListenScreenOpenedCommandHandler>(),
                    get<AirportsTabObserveDataCommandHandler>(),
                    get<AirportsTabObserveSettingsCommandHandler>(),
                    get<AirportsTabRefreshDataCommandHandler>(),
                    get<AirportsTabToggleFavoriteCommandHandler>(),
                ),
                get(),
            )
        }
        scoped { AirportsTabVm(get(), get(), get(), get(), get()) }
    }
}
