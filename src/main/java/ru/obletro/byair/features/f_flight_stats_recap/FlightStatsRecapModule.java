/*
 * Builds a Koin module during static initialization by invoking a FlightStatsRecapDeclaration
 * built with argument 1. It then exposes that module through the final field.
 */
package ru.obletro.byair.features.f_flight_stats_recap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightStatsRecapDeclaration;
import org.koin.core.module.Module;

public final class FlightStatsRecapModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new FlightStatsRecapDeclaration(1).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
