package ru.obletro.byair.features.flights_tab;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.EditNameViewEvent;

public interface FlightsTabDestination extends EditNameViewEvent {

  @StabilityInferred(parameters = 1)
  final class FlightsTabDestinationImpl implements FlightsTabDestination {
  }

}
