package ru.obletro.byair.features.airport_tips.tips_list;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleFactory;
import unnamed.AirportTipsListFunction;
import unnamed.KoinModule;

/**
 * Single static Koin module for the tips list, created on first class access.
 */
public final class AirportTipsListModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AirportTipsListFunction(0));
}
