package ru.obletro.byair.features.onboarding

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.byair.features.onboarding.data.OnboardingViewOutEvent

/**
 * Turns page-index emissions into view-model events, so each emitted index sends one PageChanged.
 */
class VmFlowCollector(
    private val vm: OnboardingVm,
) : FlowCollector<Int> {
    // The page index itself is not forwarded; only the fact of the change.
    override suspend fun emit(value: Int) {
        vm.dispatch(
            OnboardingViewOutEvent.PageChanged(),
        )
    }
}
