/*
 * Exposes the my-flights tab Koin module as a static constant built once from MyFlightsTabModule,
 * createdAtStart false.
 */
package ru.obletro.byair.features.my_flights_tab;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.MyFlightsTabModule;

public final class MyFlightsTabFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new MyFlightsTabModule());

  }

}
