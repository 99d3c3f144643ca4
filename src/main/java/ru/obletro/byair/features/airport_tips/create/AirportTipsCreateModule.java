/*
 * Exposes a Koin module built once, whose definitions are declared when Koin invokes the supplied
 * function object.
 */
package ru.obletro.byair.features.airport_tips.create;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportTipsCreateFunction;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AirportTipsCreateModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AirportTipsCreateFunction());
}
