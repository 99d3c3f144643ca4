package ru.obletro.byair.features.flight_details.sub_features.add_flight_note;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.AddFlightNoteModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the add-flight-note feature module, built once when the class initializes.
 */
public final class AddFlightNoteModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are registered before the module is published, so readers never see it
        // half-built.
        ModuleDeclarations.declare(featureModule, new AddFlightNoteModuleDeclaration(0));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
