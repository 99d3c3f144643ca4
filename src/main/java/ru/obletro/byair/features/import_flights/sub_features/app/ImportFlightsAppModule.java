/*
 * Prepares the import-flights app sub-feature Koin module once per class load, having its
 * declaration object register definitions into a new Module.
 */
package ru.obletro.byair.features.import_flights.sub_features.app;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsAppModuleDeclaration;

public final class ImportFlightsAppModule {

    @NotNull
    public static final Module module;

    static {
        // createdAtStart is false for the whole module.
        Module featureModule = new Module(false);
        new ImportFlightsAppModuleDeclaration(1).invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
