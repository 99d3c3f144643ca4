package ru.obletro.byair.features.flight_details.sub_features.share_flight;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.KoinModuleLambda;
import unnamed.ModuleFactory;

public final class ShareFlightFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Built once, when the class is first loaded; every reader of feature then gets this same
    // registry instance.
    feature = ModuleFactory.create(new KoinModuleLambda(1));

  }

}
