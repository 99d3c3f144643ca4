package ru.obletro.byair.features.flight_stats.user_flight_stats_full_map;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.UserFlightStatsFullMapModule;

public final class UserFlightStatsFullMapFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Created once at class initialisation; feature then holds this single shared registry object.
    feature = ModuleFactory.create(new UserFlightStatsFullMapModule(2));

  }

}
