/*
 * Defines the flights-tab view-model event with one data-free implementation, recognised by its
 * type alone.
 */
package ru.obletro.byair.features.flights_tab;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ViewModelEvent;

public interface FlightsTabDestination extends ViewModelEvent {

  @StabilityInferred(parameters = 1)
  final class FlightsTabDestinationImpl implements FlightsTabDestination {
  }

}
