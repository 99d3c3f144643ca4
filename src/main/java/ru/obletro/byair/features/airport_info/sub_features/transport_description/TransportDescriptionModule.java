/*
 * Builds a single Koin module during static initialization. A TransportDescriptionDeclaration is
 * invoked on it first, and then the module is exposed through the final field for every caller.
 */
package ru.obletro.byair.features.airport_info.sub_features.transport_description;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import unnamed.TransportDescriptionDeclaration;

public final class TransportDescriptionModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new TransportDescriptionDeclaration(0).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
