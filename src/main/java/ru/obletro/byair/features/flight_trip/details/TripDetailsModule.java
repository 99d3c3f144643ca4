package ru.obletro.byair.features.flight_trip.details;

import org.jetbrains.annotations.NotNull;

import unnamed.TripDetailsModuleDeclaration;
import unnamed.t60;
import unnamed.xv7;

/**
 * Holds the trip details module, built once at class initialization.
 */
public final class TripDetailsModule {

    @NotNull
    public static final xv7 module;

    static {
        // Unlike the other modules, creation and declaration go through a single helper call.
        xv7 featureModule = t60.n(new TripDetailsModuleDeclaration(1));
        module = featureModule;
    }
}
