package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.InitParams
import unnamed.NotificationsPreferencesStateBuilder as StateBuilder
import unnamed.Store
import unnamed.NotificationsPreferencesEvent as ViewOutEvent
import unnamed.NotificationsPreferencesState as ViewState
import unnamed.NotificationsPreferencesFeature.News as InEvent
import pkg.d.NotificationsPreferencesStoreCommand
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

class NotificationsPreferencesVm(
    deps: VmDeps,
    val params: NotificationsPreferencesRoute.Params,
    stateBuilder: StateBuilder,
    store: Store<ViewState, Any, NotificationsPreferencesStoreCommand, InEvent>,
) : BaseTeaAppVm<ViewState, Any, InEvent>(
    initialState = stateBuilder.initialState,
    deps = deps,
    store = store
) {

    init {
        // Starts the store with the place the preferences were opened for
        dispatch(InitParams(when (params) {
            is NotificationsPreferencesRoute.Params.FriendsParams -> InitParams.Source.Friends
            is NotificationsPreferencesRoute.Params.MineParams -> InitParams.Source.Mine
            is NotificationsPreferencesRoute.Params.FlightParams -> InitParams.Source.Flight
        }))
    }

    /**
     * View events go to the store as they are.
     */
    fun onViewEvent(event: ViewOutEvent) {
        dispatch(event)
    }

    /**
     * Output from the store becomes navigation; its states reach the view through the base.
     */
    override suspend fun handleEffect(outEvent: InEvent) {
        when (outEvent) {
            is InEvent.GoBack -> {
                deps.router.navigateBack(true)
            }
        }
    }
}
