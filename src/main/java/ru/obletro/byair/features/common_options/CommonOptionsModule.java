/*
 * Creates a Koin module in the static initializer and fills it by invoking a
 * CommonOptionsDeclaration. Afterwards it becomes the final module field.
 */
package ru.obletro.byair.features.common_options;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonOptionsDeclaration;
import org.koin.core.module.Module;

public final class CommonOptionsModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new CommonOptionsDeclaration().invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
