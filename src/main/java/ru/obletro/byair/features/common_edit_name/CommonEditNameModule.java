package ru.obletro.byair.features.common_edit_name;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.Module;
import unnamed.CommonEditNameDeclaration;

/**
 * Holds the common edit name module, built once at class load and filled before publishing.
 */
public final class CommonEditNameModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new CommonEditNameDeclaration(1));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
