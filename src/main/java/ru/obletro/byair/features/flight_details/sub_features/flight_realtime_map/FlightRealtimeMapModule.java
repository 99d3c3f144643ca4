package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightRealtimeMapModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the realtime map module, built once at class initialization.
 */
public final class FlightRealtimeMapModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new FlightRealtimeMapModuleDeclaration(1));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
