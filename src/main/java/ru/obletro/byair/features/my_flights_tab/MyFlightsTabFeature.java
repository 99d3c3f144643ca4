package ru.obletro.byair.features.my_flights_tab;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.MyFlightsTabModule;

public final class MyFlightsTabFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Built once during static initialisation and then shared for every read of feature.
    feature = ModuleFactory.create(new MyFlightsTabModule());

  }

}
