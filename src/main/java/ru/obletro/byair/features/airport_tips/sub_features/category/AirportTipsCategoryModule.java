package ru.obletro.byair.features.airport_tips.sub_features.category;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.Module;
import unnamed.AirportTipsCategoryDeclaration;

/**
 * Holds the airport tips category module; its declaration takes argument 3, filled before
 * publishing.
 */
public final class AirportTipsCategoryModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new AirportTipsCategoryDeclaration(3));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
