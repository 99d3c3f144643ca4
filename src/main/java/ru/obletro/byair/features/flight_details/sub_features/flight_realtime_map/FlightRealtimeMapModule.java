/*
 * Produces the realtime flight map Koin module in a static initializer by running its declaration
 * object against a newly created Module.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightRealtimeMapModuleDeclaration;

public final class FlightRealtimeMapModule {

    @NotNull
    public static final Module module;

    static {
        // With createdAtStart false, Koin does not mark these definitions for eager creation.
        Module featureModule = new Module(false);
        new FlightRealtimeMapModuleDeclaration(1).invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
