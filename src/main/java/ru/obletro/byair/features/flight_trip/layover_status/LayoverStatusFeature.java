package ru.obletro.byair.features.flight_trip.layover_status;

import org.jetbrains.annotations.NotNull;

import unnamed.FilterActions;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class LayoverStatusFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Set once when the class loads; feature is never reassigned after this point.
    feature = ModuleFactory.create(new FilterActions(1));

  }

}
