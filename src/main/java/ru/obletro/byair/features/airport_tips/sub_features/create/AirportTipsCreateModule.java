/*
 * Builds a Koin module in the static initializer by invoking a CreateTipsDeclaration on it. The
 * module is then published through the final static field.
 */
package ru.obletro.byair.features.airport_tips.sub_features.create;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.CreateTipsDeclaration;
import org.koin.core.module.Module;

public final class AirportTipsCreateModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new CreateTipsDeclaration(1).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
