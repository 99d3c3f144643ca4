/*
 * Provides the routes stats Koin module as a static constant, built once from RoutesModule and not
 * created eagerly at start.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import unnamed.RoutesModule;

public final class RoutesFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new RoutesModule());

  }

}
