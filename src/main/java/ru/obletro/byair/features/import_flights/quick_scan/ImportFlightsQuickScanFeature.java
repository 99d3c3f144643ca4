/*
 * Exposes the quick-scan flight import Koin module as a static constant, built once from
 * ImportFlightsQuickScanModule with createdAtStart false.
 */
package ru.obletro.byair.features.import_flights.quick_scan;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsQuickScanModule;

public final class ImportFlightsQuickScanFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ImportFlightsQuickScanModule(0));

  }

}
