package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.ModuleInitializer2;

public final class AirportsFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Runs on first access to the class, giving one registry shared by every caller.
    feature = ModuleFactory.create(new ModuleInitializer2(2));

  }

}
