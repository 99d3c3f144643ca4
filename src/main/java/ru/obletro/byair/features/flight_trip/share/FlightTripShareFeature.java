package ru.obletro.byair.features.flight_trip.share;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleDefinition2;
import unnamed.ModuleFactory;

public final class FlightTripShareFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // The registry is created here once and reused for every later read of feature.
    feature = ModuleFactory.create(new ModuleDefinition2(1));

  }

}
