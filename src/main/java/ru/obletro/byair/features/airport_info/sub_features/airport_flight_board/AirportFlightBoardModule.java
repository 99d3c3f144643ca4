/*
 * Builds a Koin module once, in the static initializer, by invoking an
 * AirportFlightBoardDeclaration on a fresh module. The field is assigned only after that call, so
 * readers see it filled.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportFlightBoardDeclaration;
import org.koin.core.module.Module;

public final class AirportFlightBoardModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new AirportFlightBoardDeclaration(0).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
