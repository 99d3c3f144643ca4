/*
 * Creates a Koin module once, in the static initializer, and applies an
 * AirportTipsCategoryDeclaration to it. Only after that call is it stored in module.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import unnamed.AirportTipsCategoryDeclaration;

public final class AirportTipsCategoryModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new AirportTipsCategoryDeclaration(3).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
