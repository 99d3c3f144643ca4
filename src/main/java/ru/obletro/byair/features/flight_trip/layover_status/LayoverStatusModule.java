/*
 * Sets up the layover status Koin module when the class initializes, letting a declaration object
 * fill a new Module before the field is assigned.
 */
package ru.obletro.byair.features.flight_trip.layover_status;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.LayoverStatusModuleDeclaration;

public final class LayoverStatusModule {

    @NotNull
    public static final Module module;

    static {
        // createdAtStart stays false for this module.
        Module featureModule = new Module(false);
        new LayoverStatusModuleDeclaration().invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
