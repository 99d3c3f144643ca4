package ru.obletro.byair.features.flight_stats.recap;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightStatsRecapModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class FlightStatsRecapFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Created during static initialisation, so feature holds one shared registry for the whole
    // process.
    feature = ModuleFactory.create(new FlightStatsRecapModule(1));

  }

}
