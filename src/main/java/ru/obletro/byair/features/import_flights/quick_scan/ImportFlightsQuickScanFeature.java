package ru.obletro.byair.features.import_flights.quick_scan;

import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsQuickScanModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class ImportFlightsQuickScanFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Static initialisation runs once, so every reader of feature gets this single registry.
    feature = ModuleFactory.create(new ImportFlightsQuickScanModule(0));

  }

}
