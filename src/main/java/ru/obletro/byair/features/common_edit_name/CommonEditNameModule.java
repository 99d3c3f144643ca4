/*
 * Builds a Koin module once, during static initialization, by invoking a CommonEditNameDeclaration
 * on it. The module is assigned to the final field afterwards.
 */
package ru.obletro.byair.features.common_edit_name;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import unnamed.CommonEditNameDeclaration;

public final class CommonEditNameModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new CommonEditNameDeclaration().invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
