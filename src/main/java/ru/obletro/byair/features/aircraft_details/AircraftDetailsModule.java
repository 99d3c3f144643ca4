/*
 * Builds one static Module when the class initializes: a new AircraftDetailsDeclaration is passed
 * to ModuleDsl.declare on a fresh Module, which then becomes the final module field.
 */
package ru.obletro.byair.features.aircraft_details;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.AircraftDetailsDeclaration;
import unnamed.Module;

public final class AircraftDetailsModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new AircraftDetailsDeclaration(0));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
