/*
 * Keeps the my-flights filter Koin module in a static field, built at class load from
 * MyFlightsFilterModule, without eager start-up creation.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.MyFlightsFilterModule;

public final class MyFlightsFilterFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new MyFlightsFilterModule());

  }

}
