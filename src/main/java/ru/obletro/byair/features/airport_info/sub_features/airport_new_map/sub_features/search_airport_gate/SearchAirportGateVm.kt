package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.SearchGateAction
import unnamed.SearchGateLoad
import unnamed.SearchGateState
import unnamed.SearchGateStateBuilder
import unnamed.SearchGateStateHolder
import unnamed.SearchGateStore
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

class SearchAirportGateVm(
    deps: VmDeps,
    stateBuilder: SearchGateStateBuilder,
    store: SearchGateStore,
    params: AirportTipCard.CommonBottomSheetInfoParams,
) : BaseTeaAppVm<SearchGateState, SearchGateAction>(
    stateBuilder.createInitialState(),
    deps,
    store,
) {

    val searchState: SearchGateStateHolder = SearchGateStateHolder()

    init {
        // Loading starts when the view model is built, using the airport id from the params.
        dispatch(SearchGateLoad(params.airportId))
    }

    override suspend fun handleAction(action: SearchGateAction) {
        when (action) {
            is SearchGateAction.GateSelected -> {
                // Hands the chosen gate back to the caller before closing
                setResult(AirportTipCard.SelectCalendarParams(action.gateId), action.resultKey)
                // Selecting a gate and the Close action leave the screen through the same
                // closeScreen(false) call.
                deps.router.navigateBack(false)
            }

            is SearchGateAction.Close -> deps.router.navigateBack(false)
        }
    }
}
