package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines;

import org.jetbrains.annotations.NotNull;

import unnamed.AirlinesModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class AirlinesFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // The final static field is set exactly once here and never reassigned anywhere afterwards.
    feature = ModuleFactory.create(new AirlinesModule(3));

  }

}
