/*
 * Builds a Koin module in the static initializer and applies a CommonAlertDeclaration to it. Only
 * after that is the module stored for callers.
 */
package ru.obletro.byair.features.common_alert;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonAlertDeclaration;
import org.koin.core.module.Module;

public final class CommonAlertModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new CommonAlertDeclaration().invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
