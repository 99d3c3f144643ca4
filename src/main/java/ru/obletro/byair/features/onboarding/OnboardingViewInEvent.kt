package ru.obletro.byair.features.onboarding

import unnamed.EditNameViewEvent

/** What the onboarding's view model asks its screen to do: scroll the carousel back to its first page. */
sealed interface OnboardingViewInEvent : EditNameViewEvent {
    class ToFirstPage : OnboardingViewInEvent
}
