/*
 * Creates one Koin module when the class initializes by running a CommonBottomSheetInfoDeclaration
 * against a fresh module. The module is then kept in the final static field.
 */
package ru.obletro.byair.features.common_bottom_sheet_info;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonBottomSheetInfoDeclaration;
import org.koin.core.module.Module;

public final class CommonBottomSheetInfoModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new CommonBottomSheetInfoDeclaration().invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
