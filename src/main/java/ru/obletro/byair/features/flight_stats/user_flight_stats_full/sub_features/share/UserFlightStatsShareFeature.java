/*
 * Exposes the full flight stats share Koin module as a static constant, built once at class load
 * from UserFlightStatsShareModule, createdAtStart false.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.share;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import unnamed.UserFlightStatsShareModule;

public final class UserFlightStatsShareFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new UserFlightStatsShareModule(2));

  }

}
