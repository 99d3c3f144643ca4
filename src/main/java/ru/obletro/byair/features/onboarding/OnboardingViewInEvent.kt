package ru.obletro.byair.features.onboarding

import unnamed.ViewModelEvent

/** What the onboarding's view model asks its screen to do: scroll the carousel back to its first page. */
sealed interface OnboardingViewInEvent : ViewModelEvent {
    class ToFirstPage : OnboardingViewInEvent
}
