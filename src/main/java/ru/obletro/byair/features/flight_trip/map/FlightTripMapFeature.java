package ru.obletro.byair.features.flight_trip.map;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripMapModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class FlightTripMapFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Initialised once per class load, so every caller shares this registry instance.
    feature = ModuleFactory.create(new FlightTripMapModule());

  }

}
