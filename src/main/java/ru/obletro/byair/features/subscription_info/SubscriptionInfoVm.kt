/*
 * Handles events from the subscription info screen, starting from a default SubscriptionInfoState;
 * its only handled event, Dismiss, navigates back through the router in deps.
 */
package ru.obletro.byair.features.subscription_info

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm

import unnamed.SubscriptionInfoState
import unnamed.SubscriptionInfoStateBuilder
import ru.obletro.byair.features.subscription_info.data.SubscriptionInfoViewOutEvent
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent
import unnamed.navigateBack

class SubscriptionInfoVm(
    deps: VmDeps,
    stateBuilder: SubscriptionInfoStateBuilder
) : BaseAppVm<SubscriptionInfoState, ViewModelEvent>(
    SubscriptionInfoState(),
    deps
) {

    fun onViewEvent(event: SubscriptionInfoViewOutEvent) {
        when (event) {
            is SubscriptionInfoViewOutEvent.Dismiss -> launch {
                // Navigation runs in a coroutine started by launch rather than directly in
                // onViewEvent.
                deps.router.navigateBack(true)
            }
        }
    }
}
