package ru.obletro.byair.features.airport_info.sub_features.about_airport;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleFactory;
import unnamed.AboutAirportFunction;
import unnamed.KoinModule;

/**
 * Static Koin module for this sub-feature, built once on first class access.
 */
public final class AboutAirportModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AboutAirportFunction(0));
}
