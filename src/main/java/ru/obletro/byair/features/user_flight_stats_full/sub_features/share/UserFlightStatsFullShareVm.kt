package ru.obletro.byair.features.user_flight_stats_full.sub_features.share

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.UserFlightStatsFullShareStore
import unnamed.AppDeps
import unnamed.IntentActionsManager
import unnamed.ShareEventHub
import unnamed.ShareFlowEvent
import unnamed.UserFlightStatsFullShareEffect
import unnamed.UserFlightStatsFullShareState
import unnamed.UserFlightStatsFullShareViewOutEvent
import unnamed.navigateBack

/** The full stats share screen's view model, over its store. */
class UserFlightStatsFullShareVm(
    deps: AppDeps,
    store: UserFlightStatsFullShareStore,
    private val intentActionsManager: IntentActionsManager,
) : BaseTeaAppVm<UserFlightStatsFullShareState, Any, UserFlightStatsFullShareEffect>(
    initialState = store.state.value,
    deps = deps,
    store = store,
) {

    val eventHub = ShareEventHub()

    override suspend fun handleEffect(effect: UserFlightStatsFullShareEffect) {
        when (effect) {
            is UserFlightStatsFullShareEffect.Close -> deps.router.navigateBack(false)
            is UserFlightStatsFullShareEffect.ShareFile -> intentActionsManager.openFile(effect.path, ::onError)
            is UserFlightStatsFullShareEffect.ShowError -> onError(effect.error)
            is UserFlightStatsFullShareEffect.ExportCard -> eventHub.send(ShareFlowEvent.Share)
        }
    }

    fun onViewEvent(event: UserFlightStatsFullShareViewOutEvent) {
        dispatch(event)
    }
}
