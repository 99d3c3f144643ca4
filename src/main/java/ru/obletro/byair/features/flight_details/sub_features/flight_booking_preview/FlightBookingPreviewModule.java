package ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightBookingPreviewModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the flight booking preview module, built once at class initialization.
 */
public final class FlightBookingPreviewModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new FlightBookingPreviewModuleDeclaration(0));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
