/*
 * Feeds each notification event from the survey VM's delegate back to that VM. Granted, denied and
 * unknown events all call refreshState, so every emission rebuilds the screen state.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery

import kotlinx.coroutines.flow.FlowCollector
import unnamed.NotificationsDelegate

class StateCollector(
    private val vm: OnboardingSurveyVm
) : FlowCollector<NotificationsDelegate.Event> {
    override suspend fun emit(value: NotificationsDelegate.Event) {
        when (value) {
            is NotificationsDelegate.Event.Granted -> vm.refreshState()
            is NotificationsDelegate.Event.Denied -> vm.refreshState()
            is NotificationsDelegate.Event.Unknown -> vm.refreshState()
        }
    }
}
