/*
 * Exposes the countries stats Koin module as a static constant, built once from CountriesModule,
 * with Koin's eager start-up creation left off.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries;

import org.jetbrains.annotations.NotNull;

import unnamed.CountriesModule;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class CountriesFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new CountriesModule());

  }

}
