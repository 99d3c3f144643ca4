package ru.obletro.byair.features.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.EditNameViewEvent;

public interface OnboardingDestination extends EditNameViewEvent {

  @StabilityInferred(parameters = 1)
  final class OnboardingDestinationImpl implements OnboardingDestination {
  }

}
