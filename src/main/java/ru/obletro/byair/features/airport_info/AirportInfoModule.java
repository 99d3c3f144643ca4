package ru.obletro.byair.features.airport_info;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportInfoDeclaration;
import unnamed.ModuleBuilder;
import unnamed.Module;

/**
 * Exposes the airport info module, built once at class load from its declaration.
 */
public final class AirportInfoModule {
  @NotNull
  public static final Module module = ModuleBuilder.build(new AirportInfoDeclaration());
}
