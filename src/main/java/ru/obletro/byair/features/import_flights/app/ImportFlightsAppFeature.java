/*
 * Keeps the import-flights app Koin module in a static field, created once at class load from
 * ImportFlightsAppModule, not eagerly.
 */
package ru.obletro.byair.features.import_flights.app;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsAppModule;

public final class ImportFlightsAppFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ImportFlightsAppModule());

  }

}
