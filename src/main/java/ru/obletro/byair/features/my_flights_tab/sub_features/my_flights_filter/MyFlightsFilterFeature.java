package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.MyFlightsFilterModule;

public final class MyFlightsFilterFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Initialised once on first class access; all readers share this same registry instance.
    feature = ModuleFactory.create(new MyFlightsFilterModule());

  }

}
