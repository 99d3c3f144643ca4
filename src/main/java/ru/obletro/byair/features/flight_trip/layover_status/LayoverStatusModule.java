package ru.obletro.byair.features.flight_trip.layover_status;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.LayoverStatusModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the layover status module, built once at class initialization.
 */
public final class LayoverStatusModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new LayoverStatusModuleDeclaration());
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
