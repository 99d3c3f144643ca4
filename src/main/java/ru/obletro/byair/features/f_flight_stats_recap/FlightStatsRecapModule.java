package ru.obletro.byair.features.f_flight_stats_recap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.FlightStatsRecapDeclaration;
import unnamed.Module;

/**
 * Holds the flight stats recap module, built once and filled before the field is assigned.
 */
public final class FlightStatsRecapModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new FlightStatsRecapDeclaration(1));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
