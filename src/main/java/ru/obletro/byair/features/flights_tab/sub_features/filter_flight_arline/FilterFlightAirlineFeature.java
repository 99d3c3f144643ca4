/*
 * Exposes the airline filter Koin module for the flights tab as a static constant, built once from
 * FilterFlightAirlineModule, createdAtStart false.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.FilterFlightAirlineModule;

public final class FilterFlightAirlineFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new FilterFlightAirlineModule());

  }

}
