/*
 * Holds one Koin module, built once at class load, whose definitions the passed function object
 * registers.
 */
package ru.obletro.byair.features.add_manual_flight;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.AddManualFlightFunction;

public final class AddManualFlightModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AddManualFlightFunction(0));
}
