package ru.obletro.byair.features.search_flight_part

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.obletro.byair.features.search_flight_part.store.commands.SearchFlightPartSearchCommandHandler
import ru.obletro.byair.features.search_flight_part.store.commands.SearchFromMode
import unnamed.SearchFlightPartStore
import unnamed.SearchFlightPartViewModel
import unnamed.SearchModeTitleProvider

/**
 * The flight part search's definitions (the files' own module is R8's merged
 * unnamed/ModuleInitializer, kind 4): in the screen's scope, its view model over the store, whose
 * reducer and first search follow the route's mode, and the suggestions search as its handler.
 * The screen passes the route's params as the one parameter.
 */
val searchFlightPartModule = module {
    scope<SearchFlightPartVm> {
        scoped { (params: SearchFlightPartRoute.SearchParams) ->
            val titles = SearchModeTitleProvider(params.mode, androidContext().resources)
            val mode = SearchFromMode.fromRouteMode(params.mode)
            SearchFlightPartVm(
                get(),
                titles,
                SearchFlightPartStore(
                    mode,
                    titles,
                    SearchFlightPartViewModel(get(), get(), mode, titles),
                    listOf(SearchFlightPartSearchCommandHandler(get())),
                ),
                params,
            )
        }
    }
}
