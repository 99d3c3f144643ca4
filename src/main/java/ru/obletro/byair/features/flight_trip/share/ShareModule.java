/*
 * Builds the trip share Koin module once in the static initializer, with a declaration object
 * registering its definitions into a new Module.
 */
package ru.obletro.byair.features.flight_trip.share;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripShareModuleDeclaration;

public final class ShareModule {

    @NotNull
    public static final Module module;

    static {
        // createdAtStart is false, so nothing is marked for eager creation.
        Module featureModule = new Module(false);
        new FlightTripShareModuleDeclaration(1).invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
