/*
 * Keeps one static Koin module; its declarations come from running the function object handed to
 * Koin's module builder.
 */
package ru.obletro.byair.features.airport_tips.category;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportTipsCategoryFunction;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AirportTipsCategoryModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AirportTipsCategoryFunction(1));
}
