/*
 * Builds the trip details Koin module once at class load through Koin's module DSL function, which
 * creates the Module and runs the declaration on it.
 */
package ru.obletro.byair.features.flight_trip.details;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.TripDetailsModuleDeclaration;

public final class TripDetailsModule {

    @NotNull
    public static final Module module;

    static {
        // false is the createdAtStart flag.
        Module featureModule = ModuleDSLKt.module(false, new TripDetailsModuleDeclaration(1));
        module = featureModule;
    }
}
