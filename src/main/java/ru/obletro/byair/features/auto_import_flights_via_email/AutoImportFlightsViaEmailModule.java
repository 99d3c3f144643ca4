/*
 * Builds one static Module when the class initializes. A SharedModuleDeclaration built with
 * argument 1 is passed to ModuleDsl.declare on it, and then the Module is stored in the final
 * field.
 */
package ru.obletro.byair.features.auto_import_flights_via_email;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.SharedModuleDeclaration;
import unnamed.Module;

public final class AutoImportFlightsViaEmailModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new SharedModuleDeclaration(1));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
