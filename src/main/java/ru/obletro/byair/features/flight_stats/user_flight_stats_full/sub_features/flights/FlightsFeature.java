/*
 * Holds the flights stats Koin module as one static Module, built at class initialization from
 * FlightsScopeModule with createdAtStart false.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightsScopeModule;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class FlightsFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new FlightsScopeModule(1));

  }

}
