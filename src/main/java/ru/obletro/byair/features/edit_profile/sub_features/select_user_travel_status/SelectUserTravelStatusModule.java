/*
 * Builds one Koin module at class initialization. A TravelStatusDeclaration built with argument 1
 * is invoked on a fresh module, and the module is then published through the final field.
 */
package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.TravelStatusDeclaration;
import org.koin.core.module.Module;

public final class SelectUserTravelStatusModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new TravelStatusDeclaration(1).invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
