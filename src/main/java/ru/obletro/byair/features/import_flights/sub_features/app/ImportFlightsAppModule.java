package ru.obletro.byair.features.import_flights.sub_features.app;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsAppModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the app import sub-feature module, built once at class initialization.
 */
public final class ImportFlightsAppModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new ImportFlightsAppModuleDeclaration(1));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
