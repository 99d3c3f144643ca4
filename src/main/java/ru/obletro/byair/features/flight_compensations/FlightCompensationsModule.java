/*
 * Creates a Koin module in the static initializer from a SharedModuleDeclaration built with
 * argument 2. That declaration class also appears in AutoImportFlightsViaEmailModule with argument
 * 1.
 */
package ru.obletro.byair.features.flight_compensations;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.SharedModuleDeclaration;
import org.koin.core.module.Module;

public final class FlightCompensationsModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new SharedModuleDeclaration(2).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
