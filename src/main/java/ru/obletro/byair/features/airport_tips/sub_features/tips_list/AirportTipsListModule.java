package ru.obletro.byair.features.airport_tips.sub_features.tips_list;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.TipsListDeclaration;
import unnamed.Module;

/**
 * Holds the tips list module, built once and filled before the static field is assigned.
 */
public final class AirportTipsListModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new TipsListDeclaration(0));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
