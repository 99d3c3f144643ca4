/*
 * Creates a Koin module once, in the static initializer, by invoking a ChangeLanguageDeclaration
 * on a fresh module. It then exposes that module through the final field.
 */
package ru.obletro.byair.features.change_language;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ChangeLanguageDeclaration;
import org.koin.core.module.Module;

public final class ChangeLanguageModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new ChangeLanguageDeclaration(0).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
