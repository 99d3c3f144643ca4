/*
 * Keeps the airlines stats Koin module in a static field, created once at class load from
 * AirlinesModule, not eagerly at start.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines;

import org.jetbrains.annotations.NotNull;

import unnamed.AirlinesModule;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AirlinesFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new AirlinesModule());

  }

}
