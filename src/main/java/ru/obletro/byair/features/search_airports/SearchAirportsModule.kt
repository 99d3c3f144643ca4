package ru.obletro.byair.features.search_airports

import android.os.Bundle
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsListenFavoritesCommandHandler
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsLoadHistoryCommandHandler
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsSearchCommandHandler
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsToggleFavoriteCommandHandler
import unnamed.SearchFeatureDependencies
import unnamed.SearchFeatureDependenciesImpl
import unnamed.SearchResultsMapper
import unnamed.SearchStore
import unnamed.SearchStoreReducer
import unnamed.UserLocationDelegate
import unnamed.UserLocationDelegateImpl

/**
 * The airport search's screen scope: its view model over the store (the reducer for the route's
 * params, which come with the screen's args, and the search, favourite toggle, favourite
 * changes and recent airports handlers), the row builder and the user's location; the picked airport's screen is the
 * app's (SearchFeatureDependencies).
 */
object SearchAirportsModule {
    val module: Module = module {
        single<SearchFeatureDependencies> { SearchFeatureDependenciesImpl() }
        scope<SearchAirportsVm> {
            scoped { SearchResultsMapper() }
            scoped<UserLocationDelegate> { UserLocationDelegateImpl(get()) }
            scoped { SearchAirportsSearchCommandHandler(get()) }
            scoped { SearchAirportsToggleFavoriteCommandHandler(get(), get(), get()) }
            scoped { SearchAirportsListenFavoritesCommandHandler(get()) }
            scoped { SearchAirportsLoadHistoryCommandHandler(get(), get()) }
            scoped { params ->
                val mapper = get<SearchResultsMapper>()
                val store = SearchStore(
                    SearchStoreReducer(SearchAirportsRoute.fromBundle(params.get<Bundle>()), mapper),
                    mapper,
                    listOf(
                        get<SearchAirportsToggleFavoriteCommandHandler>(),
                        get<SearchAirportsListenFavoritesCommandHandler>(),
                        get<SearchAirportsLoadHistoryCommandHandler>(),
                    ),
                    listOf(get<SearchAirportsSearchCommandHandler>()),
                )
                SearchAirportsVm(get(), store, mapper, get(), get())
            }
        }
    }
}
