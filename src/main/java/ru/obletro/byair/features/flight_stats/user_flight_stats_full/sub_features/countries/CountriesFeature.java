package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries;

import org.jetbrains.annotations.NotNull;

import unnamed.CountriesModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class CountriesFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Set once when the class loads; feature stays the same registry object from then on.
    feature = ModuleFactory.create(new CountriesModule(4));

  }

}
