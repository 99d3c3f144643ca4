package ru.obletro.byair.features.flight_compensations;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.SharedModuleDeclaration;
import unnamed.Module;

/**
 * Holds the flight compensations module; shares the declaration type with email auto import but
 * passes 2.
 */
public final class FlightCompensationsModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new SharedModuleDeclaration(2));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
