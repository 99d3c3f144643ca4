package ru.obletro.byair.features.flight_details;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightDetailsDeclaration;
import unnamed.ModuleBuilder;
import unnamed.Module;

/**
 * Exposes the flight details module, built once at class load from its declaration.
 */
public final class FlightDetailsModule {
  @NotNull
  public static final Module module = ModuleBuilder.build(new FlightDetailsDeclaration());
}
