package ru.obletro.byair.features.airport_info.sub_features.esim_offers;

import org.jetbrains.annotations.NotNull;

import unnamed.EsimOffersFunction;
import unnamed.ModuleFactory;
import unnamed.KoinModule;

/**
 * Koin module for this sub-feature, created once when the class is loaded.
 */
public final class EsimOffersModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new EsimOffersFunction(0));
}
