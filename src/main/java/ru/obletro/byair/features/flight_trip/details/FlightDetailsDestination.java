/*
 * Defines a view-model event type for flight details; its nested FlightDetailsDestinationWithId
 * carries one final int value, stored exactly as passed, zero and negatives included.
 */
package ru.obletro.byair.features.flight_trip.details;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ViewModelEvent;

public interface FlightDetailsDestination extends ViewModelEvent {

  @StabilityInferred(parameters = 1)
  final class FlightDetailsDestinationWithId implements FlightDetailsDestination {
    public final int value;

    public FlightDetailsDestinationWithId(int i) {
      super();
      this.value = i;
    }

  }

}
