package ru.obletro.byair.features.flight_trip.details;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripDetailsModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class FlightTripDetailsFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Built when the class is first touched and reused by every later read of feature.
    feature = ModuleFactory.create(new FlightTripDetailsModule(2));

  }

}
