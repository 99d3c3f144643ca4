/*
 * Builds a Koin module in the static initializer by running an AirportTransportDeclaration against
 * it. It then publishes the same instance through the final module field.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportTransportDeclaration;
import org.koin.core.module.Module;

public final class AirportTransportModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new AirportTransportDeclaration(0).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
