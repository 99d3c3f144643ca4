/*
 * Holds one Koin module for loading into Koin; the function object registers its definitions, and
 * by default none is created eagerly.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_details;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.AddFlightDetailsFunction;

public final class AddFlightDetailsModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AddFlightDetailsFunction(0));
}
