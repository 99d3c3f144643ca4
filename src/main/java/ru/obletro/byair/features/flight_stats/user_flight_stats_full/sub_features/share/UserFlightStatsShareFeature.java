package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.share;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.UserFlightStatsShareModule;

public final class UserFlightStatsShareFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Assigned during class loading, so all readers see this one registry and never another.
    feature = ModuleFactory.create(new UserFlightStatsShareModule(2));

  }

}
