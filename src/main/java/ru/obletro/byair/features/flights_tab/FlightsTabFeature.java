package ru.obletro.byair.features.flights_tab;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.KoinModuleSetup;
import unnamed.ModuleFactory;

public final class FlightsTabFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Runs once on class load; every caller then reads this same shared registry.
    feature = ModuleFactory.create(new KoinModuleSetup(1));

  }

}
