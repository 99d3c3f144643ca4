package ru.obletro.byair.features.flight_details.sub_features.travel_docs;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.SwitchLambda2;

public final class TravelDocsFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Runs exactly once per class load; all later reads of feature return this very registry.
    feature = ModuleFactory.create(new SwitchLambda2(2));

  }

}
