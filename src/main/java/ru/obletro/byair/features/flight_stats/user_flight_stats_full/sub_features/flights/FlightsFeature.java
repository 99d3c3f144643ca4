package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightsScopeModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class FlightsFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Static initialisation builds the registry once, and every read of feature returns it.
    feature = ModuleFactory.create(new FlightsScopeModule(1));

  }

}
