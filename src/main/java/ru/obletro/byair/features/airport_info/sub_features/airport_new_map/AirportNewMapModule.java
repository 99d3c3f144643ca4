/*
 * Creates a Koin module in the static initializer and fills it by invoking an AirportMapDiModule
 * on it. The module is stored in the shared final field only afterwards.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportMapDiModule;
import org.koin.core.module.Module;

public final class AirportNewMapModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new AirportMapDiModule(0).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
