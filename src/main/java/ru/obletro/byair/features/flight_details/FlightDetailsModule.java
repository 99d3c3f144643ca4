/*
 * Exposes one Koin module, created once at class initialization by passing a
 * FlightDetailsDeclaration to ModuleDSLKt.module.
 */
package ru.obletro.byair.features.flight_details;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import unnamed.FlightDetailsDeclaration;

public final class FlightDetailsModule {
  @NotNull
  public static final Module module = ModuleDSLKt.module(false, new FlightDetailsDeclaration());
}
