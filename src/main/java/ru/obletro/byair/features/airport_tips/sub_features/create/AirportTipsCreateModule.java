package ru.obletro.byair.features.airport_tips.sub_features.create;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.CreateTipsDeclaration;
import unnamed.Module;

/**
 * Holds the create tips module, built once at class load with declaration argument 1.
 */
public final class AirportTipsCreateModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new CreateTipsDeclaration(1));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
