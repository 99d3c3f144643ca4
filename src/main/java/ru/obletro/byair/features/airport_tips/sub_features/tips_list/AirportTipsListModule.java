/*
 * Creates one Koin module at class initialization and runs a TipsListDeclaration against it. The
 * module is assigned to the final field only after that.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.TipsListDeclaration;
import org.koin.core.module.Module;

public final class AirportTipsListModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new TipsListDeclaration(0).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
