/*
 * Creates one Koin module when the class initializes and applies a DelaysInfoDeclaration to it.
 * The filled module is kept in the final static field.
 */
package ru.obletro.byair.features.airport_info.sub_features.delays_info;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.DelaysInfoDeclaration;
import org.koin.core.module.Module;

public final class DelaysInfoModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new DelaysInfoDeclaration(0).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
