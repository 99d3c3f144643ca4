package ru.obletro.byair.features.flight_trip.share;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripShareModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the trip share module, built once at class initialization.
 */
public final class ShareModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new FlightTripShareModuleDeclaration(1));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
