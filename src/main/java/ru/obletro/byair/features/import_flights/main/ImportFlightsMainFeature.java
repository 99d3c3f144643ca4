package ru.obletro.byair.features.import_flights.main;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.SearchAirportsNoOpCallback;

public final class ImportFlightsMainFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // The registry is built once at class load and then reused by all callers.
    feature = ModuleFactory.create(new SearchAirportsNoOpCallback(0));

  }

}
