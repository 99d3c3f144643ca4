/*
 * Publishes the flight trip map Koin module as a static constant, made once from
 * FlightTripMapModule, not created at start.
 */
package ru.obletro.byair.features.flight_trip.map;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripMapModule;

public final class FlightTripMapFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new FlightTripMapModule());

  }

}
