/*
 * Makes the trip map Koin module during class initialization, letting its declaration object
 * register definitions into a fresh Module.
 */
package ru.obletro.byair.features.flight_trip.map;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightTripMapModuleDeclaration;

public final class MapModule {

    @NotNull
    public static final Module module;

    static {
        // The false flag turns off Koin's createdAtStart.
        Module featureModule = new Module(false);
        new FlightTripMapModuleDeclaration(0).invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
