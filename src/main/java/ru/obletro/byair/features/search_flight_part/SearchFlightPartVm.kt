/*
 * Runs the flight part search as a loop of states, intents and commands: the initial state carries
 * the provider's title, view events become intents, and commands are handled here as side effects.
 */
package ru.obletro.byair.features.search_flight_part

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.AppDeps
import unnamed.SearchFlightPartCommand
import unnamed.SearchFlightPartIntent
import unnamed.SearchFlightPartState
import unnamed.SearchFlightPartStore
import unnamed.SearchFlightPartViewEventMapper
import unnamed.SearchFlightPartViewEvent
import unnamed.SearchModeTitleProvider
import unnamed.navigateBack

class SearchFlightPartVm(
    deps: AppDeps,
    stateBuilder: SearchModeTitleProvider,
    store: SearchFlightPartStore,
    val params: SearchFlightPartRoute.SearchParams,
) : BaseTeaAppVm<SearchFlightPartState, SearchFlightPartIntent, SearchFlightPartCommand>(
    initialState = SearchFlightPartState.SearchFlightPartLoadedState(stateBuilder.getTitle()),
    deps,
    store
) {
    val viewEventMapper = SearchFlightPartViewEventMapper()

    /**
     * Each view event is translated by the mapper and dispatched as an intent.
     */
    fun onViewEvent(event: SearchFlightPartViewEvent) = dispatch(viewEventMapper.map(event))

    override suspend fun handleEffect(command: SearchFlightPartCommand) {
        when (command) {
            is SearchFlightPartCommand.PlaceSelected -> {
                // The chosen place is sent back to the caller under the request key from the route
                // parameters before the screen closes.
                sendResult(params.requestKey, SearchFlightPartRoute.PlaceWrapper(command.place))
                deps.router.navigateBack(true)
            }
            is SearchFlightPartCommand.Dismiss -> deps.router.navigateBack(true)
            is SearchFlightPartCommand.Reset -> handleError(command.value)
        }
    }
}
