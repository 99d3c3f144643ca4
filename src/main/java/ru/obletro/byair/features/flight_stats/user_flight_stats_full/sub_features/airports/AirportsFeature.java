/*
 * Supplies the airports stats Koin module as a static constant; AirportsStatsModule provides the
 * declarations, and createdAtStart is passed as false.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import unnamed.AirportsStatsModule;

public final class AirportsFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new AirportsStatsModule());

  }

}
