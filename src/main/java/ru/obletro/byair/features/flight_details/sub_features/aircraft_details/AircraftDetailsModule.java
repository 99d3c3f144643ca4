/*
 * Builds one Koin module at class load with createdAtStart off; Koin runs the passed function
 * object for its definitions.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.AircraftDetailsFunction;

public final class AircraftDetailsModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AircraftDetailsFunction(0));
}
