package ru.obletro.byair.features.common_options;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.CommonOptionsDeclaration;
import unnamed.Module;

/**
 * Holds the common options module, built once and filled before the static field is set.
 */
public final class CommonOptionsModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new CommonOptionsDeclaration(0));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
