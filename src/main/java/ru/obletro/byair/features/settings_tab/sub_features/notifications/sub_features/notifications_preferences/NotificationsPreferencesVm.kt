package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.Eff
import unnamed.FeatureDependencies
import unnamed.InEvent
import unnamed.InitParams
import unnamed.StateBuilder
import unnamed.Store
import unnamed.ViewEventMapper
import unnamed.ViewInEvent
import unnamed.ViewOutEvent
import unnamed.ViewState
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.showDialog

class NotificationsPreferencesVm(
    deps: VmDeps,
    val params: NotificationsPreferencesRoute.Params,
    stateBuilder: StateBuilder,
    store: Store,
    val featureDependencies: FeatureDependencies
) : BaseTeaAppVm<ViewState, ViewInEvent, ViewOutEvent, NotificationsPreferencesFeature.EffectConsumer, InEvent, Eff>(
    initialState = ViewState.Content(stateBuilder.initialState),
    deps = deps,
    store = store
) {
    val eventMapper: ViewEventMapper = ViewEventMapper()

    init {
        // Starts the store with the item id and the place the preferences were opened from
        start(InitParams(params.id, when (params) {
            is NotificationsPreferencesRoute.Params.CancelledItem -> InitParams.Source.Friends
            is NotificationsPreferencesRoute.Params.CheckInItem -> InitParams.Source.Mine
            is NotificationsPreferencesRoute.Params.BoardingItem -> InitParams.Source.Flight
        }))
    }

    /**
     * View events are translated into store events before they are dispatched.
     */
    fun onViewEvent(event: ViewOutEvent) {
        dispatch(eventMapper.map(event))
    }

    /**
     * Output from the store becomes either navigation or a state change.
     */
    override suspend fun handleEffect(outEvent: InEvent) {
        when (outEvent) {
            is InEvent.GoBack -> {
                deps.router.navigateBack(true)
            }
            is InEvent.ShowFatalError -> {
                deps.router.showDialog(featureDependencies.fatalError())
            }
            is InEvent.UpdateContent -> {
                // Content from the store replaces the current view state.
                updateState(outEvent.content)
            }
        }
    }
}
