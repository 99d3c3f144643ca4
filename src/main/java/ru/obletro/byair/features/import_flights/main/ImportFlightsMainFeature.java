/*
 * Holds the main import-flights Koin module as a static constant, built once from
 * ImportFlightsMainModule without eager start-up creation.
 */
package ru.obletro.byair.features.import_flights.main;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsMainModule;

public final class ImportFlightsMainFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ImportFlightsMainModule());

  }

}
