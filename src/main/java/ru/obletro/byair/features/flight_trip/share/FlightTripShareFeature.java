/*
 * Exposes the flight trip share Koin module as a static constant built once from
 * ModuleDefinition2, createdAtStart passed as false.
 */
package ru.obletro.byair.features.flight_trip.share;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDefinition2;

public final class FlightTripShareFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ModuleDefinition2(1));

  }

}
