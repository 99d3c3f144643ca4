/*
 * Wires the aircraft stats sub-feature into Koin through a static Module built once from
 * AircraftsModule, with createdAtStart passed as false.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts;

import org.jetbrains.annotations.NotNull;

import unnamed.AircraftsModule;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AircraftsFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new AircraftsModule());

  }

}
