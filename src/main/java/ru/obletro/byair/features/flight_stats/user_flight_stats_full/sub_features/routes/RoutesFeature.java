package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.RoutesModule;

public final class RoutesFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // The registry is built exactly once here and shared by everyone who reads feature.
    feature = ModuleFactory.create(new RoutesModule(4));

  }

}
