package ru.obletro.byair.features.airport_info.sub_features.delays_info

import ru.obletro.byair.core.vm.BaseAppVm
import unnamed.AirportDelaysAction
import unnamed.AirportDelaysInfoState
import unnamed.AirportDelaysInfoStateBuilder
import unnamed.navigateBack
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps

/** The delays sheet: its state is built once from the route's delay index; closing it goes back. */
class AirportDelaysInfoVm(
    deps: VmDeps,
    stateBuilder: AirportDelaysInfoStateBuilder,
    val params: AirportDelaysInfoRoute.RouteParams,
) : BaseAppVm<AirportDelaysInfoState, ViewModelEvent>(
    initialState = stateBuilder(params.delaysInfo),
    deps = deps,
) {
    fun onAction(action: AirportDelaysAction) {
        when (action) {
            AirportDelaysAction.OnCloseClicked -> launchSafe { deps.router.navigateBack(false) }
        }
    }
}
