/*
 * Builds the add-flight-note Koin module once, when the class is initialized, by having a
 * declaration object register its definitions into a new Module.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_note;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.AddFlightNoteModuleDeclaration;

public final class AddFlightNoteModule {

    @NotNull
    public static final Module module;

    static {
        // The false argument is Koin's createdAtStart flag, so this module does not ask for its
        // definitions to be built eagerly at startup.
        Module featureModule = new Module(false);
        new AddFlightNoteModuleDeclaration().invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
