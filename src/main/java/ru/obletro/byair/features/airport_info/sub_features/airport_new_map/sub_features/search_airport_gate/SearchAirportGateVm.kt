package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.SearchAirportGateViewEvent
import unnamed.SearchGateAction
import unnamed.SearchGateLoad
import unnamed.SearchAirportGateState as SearchGateState
import unnamed.SearchGateStateBuilder
import unnamed.SearchGateStore
import unnamed.SearchGateStoreEvent
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

class SearchAirportGateVm(
    deps: VmDeps,
    stateBuilder: SearchGateStateBuilder,
    store: SearchGateStore,
    params: SearchAirportGateRoute.SearchParams,
) : BaseTeaAppVm<SearchGateState, SearchGateStoreEvent, SearchGateAction>(
    stateBuilder.createInitialState(),
    deps,
    store,
) {

    init {
        // Loading starts when the view model is built, with the gates and the request key from the params.
        dispatch(SearchGateLoad(params))
    }

    // The sheet's events go to the store as they are.
    fun onViewEvent(event: SearchAirportGateViewEvent) = dispatch(event)

    override suspend fun handleEffect(action: SearchGateAction) {
        when (action) {
            is SearchGateAction.GateSelected -> {
                // Hands the chosen gate back to the caller before closing
                sendResult(action.resultKey, SearchAirportGateRoute.GateIndex(action.gateId))
                // Selecting a gate and the Close action leave the screen through the same
                // closeScreen(false) call.
                deps.router.navigateBack(false)
            }

            is SearchGateAction.Close -> deps.router.navigateBack(false)
        }
    }
}
