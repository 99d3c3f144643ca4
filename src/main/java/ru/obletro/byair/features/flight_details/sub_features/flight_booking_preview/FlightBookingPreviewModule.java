/*
 * Prepares the flight booking preview Koin module at class initialization, so the static field
 * holds it before any code can read it.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightBookingPreviewModuleDeclaration;

public final class FlightBookingPreviewModule {

    @NotNull
    public static final Module module;

    static {
        // The false flag keeps Koin's createdAtStart off for this module.
        Module featureModule = new Module(false);
        new FlightBookingPreviewModuleDeclaration(0).invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
