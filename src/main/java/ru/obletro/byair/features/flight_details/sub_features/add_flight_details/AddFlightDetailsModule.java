package ru.obletro.byair.features.flight_details.sub_features.add_flight_details;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleFactory;
import unnamed.KoinModule;
import unnamed.AddFlightDetailsFunction;

/**
 * Koin module created once at class load for this sub-feature.
 */
public final class AddFlightDetailsModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AddFlightDetailsFunction(0));
}
