package ru.obletro.byair.features.import_flights;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the import flights feature module, built once at class initialization.
 */
public final class ImportFlightsModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new ImportFlightsModuleDeclaration(0));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
