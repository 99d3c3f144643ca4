/*
 * Exposes the flight stats recap Koin module as one static Module built from
 * FlightStatsRecapModule, with eager startup creation turned off.
 */
package ru.obletro.byair.features.flight_stats.recap;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightStatsRecapModule;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class FlightStatsRecapFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new FlightStatsRecapModule(1));

  }

}
