/*
 * Exposes the flight trip details Koin module as a static constant built once from
 * FlightTripDetailsModule, createdAtStart false.
 */
package ru.obletro.byair.features.flight_trip.details;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripDetailsModule;

public final class FlightTripDetailsFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new FlightTripDetailsModule(2));

  }

}
