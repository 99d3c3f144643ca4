package ru.obletro.byair.features.add_manual_flight;

import org.jetbrains.annotations.NotNull;

import unnamed.AddManualFlightFunction;
import unnamed.ModuleFactory;
import unnamed.KoinModule;

/**
 * Holds the Koin module for this feature, built once when the class is first loaded.
 */
public final class AddManualFlightModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AddManualFlightFunction(0));
}
