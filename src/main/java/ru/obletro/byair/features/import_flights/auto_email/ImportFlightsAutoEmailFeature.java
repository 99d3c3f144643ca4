/*
 * Publishes the automatic email flight import Koin module as a static constant, built once from
 * ImportFlightsAutoEmailModule, createdAtStart false.
 */
package ru.obletro.byair.features.import_flights.auto_email;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsAutoEmailModule;

public final class ImportFlightsAutoEmailFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ImportFlightsAutoEmailModule());

  }

}
