package ru.obletro.byair.features.import_flights.app;

import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsAppModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class ImportFlightsAppFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Created on first class access and then shared by every reader of feature.
    feature = ModuleFactory.create(new ImportFlightsAppModule(1));

  }

}
