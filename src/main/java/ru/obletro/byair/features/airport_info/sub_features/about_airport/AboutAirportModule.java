/*
 * Builds a Koin module once at class initialization; Koin runs the function object to declare its
 * definitions.
 */
package ru.obletro.byair.features.airport_info.sub_features.about_airport;

import org.jetbrains.annotations.NotNull;

import org.koin.dsl.ModuleDSLKt;
import unnamed.AboutAirportFunction;
import org.koin.core.module.Module;

public final class AboutAirportModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AboutAirportFunction(0));
}
