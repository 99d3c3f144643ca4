package ru.obletro.byair.features.onboarding.data

/**
 * What the onboarding carousel reports: the shown page changed, or its action button was tapped.
 */
sealed interface OnboardingViewOutEvent {

    class PageChanged : OnboardingViewOutEvent

    data object ClickActionButton : OnboardingViewOutEvent
}
