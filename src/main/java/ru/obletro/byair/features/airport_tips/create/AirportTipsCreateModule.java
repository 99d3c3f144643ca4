package ru.obletro.byair.features.airport_tips.create;

import org.jetbrains.annotations.NotNull;

import unnamed.AirportTipsCreateFunction;
import unnamed.ModuleFactory;
import unnamed.KoinModule;

/**
 * Koin module built once from an argument-free definition function at class load.
 */
public final class AirportTipsCreateModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AirportTipsCreateFunction());
}
