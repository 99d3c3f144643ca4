package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.SearchAirportGateDeclaration;
import unnamed.Module;

/**
 * Holds the search airport gate module; its declaration is built with argument 3, unlike most
 * siblings.
 */
public final class SearchAirportGateModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new SearchAirportGateDeclaration(3));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
