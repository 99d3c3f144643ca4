/*
 * View model for the force-update screen. It starts with a state holding one button labelled by a
 * string resource. Its only handled event, StartUpdate, runs StartAppUpdateUseCase in a coroutine.
 */
package ru.obletro.byair.features.force_update

import kotlinx.coroutines.launch

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.i_app_update.use_case.StartAppUpdateUseCase
import ru.obletro.uikit.TextSource

import unnamed.AppDeps
import unnamed.AppForceUpdateStateBuilder
import ru.obletro.byair.features.force_update.data.AppForceUpdateViewOutEvent
import unnamed.AppForceUpdateViewState
import unnamed.ButtonState
import unnamed.ViewModelEvent
import unnamed.IntentActionsManager

class AppForceUpdateVm(
    deps: AppDeps,
    stateBuilder: AppForceUpdateStateBuilder,
    private val startAppUpdateUseCase: StartAppUpdateUseCase,
    private val intentActionsManager: IntentActionsManager,
) : BaseAppVm<AppForceUpdateViewState, ViewModelEvent>(
        AppForceUpdateViewState(ButtonState(TextSource.ResourceIdSource(2131951793))),
        deps,
    ) {
    fun onViewEvent(event: AppForceUpdateViewOutEvent) {
        // StartUpdate is the only event case handled here.
        when (event) {
            is AppForceUpdateViewOutEvent.StartUpdate -> {
                // launch is called unqualified, so it runs in this view model's own coroutine
                // scope, and the use case, which may suspend, does not block the event call. Each
                // StartUpdate event starts a new run, so repeated events can run the use case more
                // than once.
                launch {
                    startAppUpdateUseCase()
                }
            }
        }
    }
}
