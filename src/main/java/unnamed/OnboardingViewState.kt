/*
 * Immutable view state for onboarding pages. Equality and hashing use items and actionState, plus
 * a fixed initial page of 0 that toString also prints.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

internal class OnboardingViewState(
    val items: List<OnboardingItem2>,
    val actionState: CustomValueSetting
) : ViewStateBase {
    override fun equals(other: Any?) =
        this === other || (other is OnboardingViewState
            && items == other.items
            && actionState == other.actionState)

    override fun hashCode(): Int =
        items.hashCode().times(31).plus(actionState.hashCode())
            .times(31).plus(0.hashCode())

    override fun toString(): String =
        "OnboardingViewState(items=${items}, actionState=${actionState}, initialPage=${0})"
}
