/*
 * Models flight trip share view-model events as two field-free final classes, so a receiver tells
 * them apart only by type, never by data.
 */
package ru.obletro.byair.features.flight_trip.share;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ViewModelEvent;

public interface FlightTripShareDestination extends ViewModelEvent {

  @StabilityInferred(parameters = 1)
  final class FlightTripShareOption implements FlightTripShareDestination {
  }

  @StabilityInferred(parameters = 1)
  final class FlightTripShareAlternative implements FlightTripShareDestination {
  }

}
