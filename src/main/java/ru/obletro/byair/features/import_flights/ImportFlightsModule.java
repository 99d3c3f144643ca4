package ru.obletro.byair.features.import_flights;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ImportFlightsModuleDeclaration;

/**
 * Holds the import flights feature module (the e-mail import's), built once at class initialization.
 */
public final class ImportFlightsModule {

    @NotNull
    public static final Module module;

    static {
        Module featureModule = new Module(false);
        // Declarations are added before the module is published in the static field.
        new ImportFlightsModuleDeclaration().invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
