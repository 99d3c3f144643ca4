/*
 * Defines a static Koin module; Koin calls the supplied function object to register what this
 * module provides.
 */
package ru.obletro.byair.features.airport_tips.tips_list;

import org.jetbrains.annotations.NotNull;

import org.koin.dsl.ModuleDSLKt;
import unnamed.AirportTipsListFunction;
import org.koin.core.module.Module;

public final class AirportTipsListModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AirportTipsListFunction(0));
}
