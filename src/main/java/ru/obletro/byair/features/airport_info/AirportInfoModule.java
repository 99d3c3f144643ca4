/*
 * Exposes one Koin module, built once at class initialization by handing an AirportInfoDeclaration
 * to ModuleDSLKt.module.
 */
package ru.obletro.byair.features.airport_info;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportInfoDeclaration;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AirportInfoModule {
  @NotNull
  public static final Module module = ModuleDSLKt.module(false, new AirportInfoDeclaration());
}
