package ru.obletro.byair.features.airport_info.sub_features.transport_description;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.Module;
import unnamed.TransportDescriptionDeclaration;

/**
 * Holds the transport description module, built once and filled before the static field is set.
 */
public final class TransportDescriptionModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new TransportDescriptionDeclaration(0));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
