/*
 * Defines the onboarding view-model event with a single data-free implementation, identified by
 * its type alone.
 */
package ru.obletro.byair.features.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ViewModelEvent;

public interface OnboardingDestination extends ViewModelEvent {

  @StabilityInferred(parameters = 1)
  final class OnboardingDestinationImpl implements OnboardingDestination {
  }

}
