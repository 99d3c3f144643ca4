/*
 * Holds the flights tab Koin module as one static Module, built once from KoinModuleSetup, with
 * createdAtStart false.
 */
package ru.obletro.byair.features.flights_tab;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.KoinModuleSetup;

public final class FlightsTabFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new KoinModuleSetup(1));

  }

}
