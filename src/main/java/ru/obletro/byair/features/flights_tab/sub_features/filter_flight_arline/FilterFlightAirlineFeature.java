package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline;

import org.jetbrains.annotations.NotNull;

import unnamed.FilterFlightAirlineModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class FilterFlightAirlineFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Built exactly once during static initialisation; feature always points to this same
    // registry.
    feature = ModuleFactory.create(new FilterFlightAirlineModule());

  }

}
