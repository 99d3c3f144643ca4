package ru.obletro.byair.features.change_language;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.ChangeLanguageDeclaration;
import unnamed.Module;

/**
 * Holds the change language module, built once at class load and filled before publishing.
 */
public final class ChangeLanguageModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new ChangeLanguageDeclaration(0));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
