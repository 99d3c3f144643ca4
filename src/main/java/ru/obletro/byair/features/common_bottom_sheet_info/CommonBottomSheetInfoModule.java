package ru.obletro.byair.features.common_bottom_sheet_info;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.ListItemsDsl;
import unnamed.Module;

/**
 * Holds the common bottom sheet info module, filled before the field is assigned.
 */
public final class CommonBottomSheetInfoModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new ListItemsDsl(1));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
