package ru.obletro.byair.features.flight_details.sub_features.aircraft_details;

import org.jetbrains.annotations.NotNull;

import unnamed.AircraftDetailsFunction;
import unnamed.ModuleFactory;
import unnamed.KoinModule;

/**
 * Koin module for aircraft details, created a single time at class load.
 */
public final class AircraftDetailsModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AircraftDetailsFunction(0));
}
