/*
 * Holds one Koin module built once per class initialization. A SearchAirportGateDeclaration is
 * invoked on a new module, and only then is that module assigned to the final field other code
 * reads.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.SearchAirportGateDeclaration;
import org.koin.core.module.Module;

public final class SearchAirportGateModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new SearchAirportGateDeclaration(3).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
