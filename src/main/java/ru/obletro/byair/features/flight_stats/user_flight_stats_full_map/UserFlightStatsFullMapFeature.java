/*
 * Keeps the full flight stats map Koin module in a static field, created once from
 * UserFlightStatsFullMapModule without eager start-up creation.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full_map;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import unnamed.UserFlightStatsFullMapModule;

public final class UserFlightStatsFullMapFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new UserFlightStatsFullMapModule());

  }

}
