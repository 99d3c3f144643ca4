package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts;

import org.jetbrains.annotations.NotNull;

import unnamed.AircraftsModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class AircraftsFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Initialised once on first class access; every later read returns this same registry
    // instance.
    feature = ModuleFactory.create(new AircraftsModule(1));

  }

}
