/*
 * Holds the layover status Koin module, built once at class initialization from FilterActions with
 * createdAtStart false.
 */
package ru.obletro.byair.features.flight_trip.layover_status;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.FilterActions;

public final class LayoverStatusFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new FilterActions(1));

  }

}
