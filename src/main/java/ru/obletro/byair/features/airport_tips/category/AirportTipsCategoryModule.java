package ru.obletro.byair.features.airport_tips.category;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportTipsCategoryFunction;
import unnamed.ModuleFactory;
import unnamed.KoinModule;

/**
 * Koin module created once; the argument 1 is passed to the definition function unchanged.
 */
public final class AirportTipsCategoryModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AirportTipsCategoryFunction(1));
}
