package ru.obletro.byair.features.import_flights.auto_email;

import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsAutoEmailModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class ImportFlightsAutoEmailFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Assigned once in the static block; this final field is never reassigned afterwards.
    feature = ModuleFactory.create(new ImportFlightsAutoEmailModule(0));

  }

}
