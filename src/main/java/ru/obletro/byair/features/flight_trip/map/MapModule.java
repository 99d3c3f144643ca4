package ru.obletro.byair.features.flight_trip.map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripMapModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the trip map module, built once at class initialization.
 */
public final class MapModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new FlightTripMapModuleDeclaration(0));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
