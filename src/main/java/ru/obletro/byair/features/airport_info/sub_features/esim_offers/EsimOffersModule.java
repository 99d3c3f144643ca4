/*
 * Shares one Koin module; the false argument is createdAtStart, so by default its singletons are
 * built lazily.
 */
package ru.obletro.byair.features.airport_info.sub_features.esim_offers;

import org.jetbrains.annotations.NotNull;

import unnamed.EsimOffersFunction;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class EsimOffersModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new EsimOffersFunction(0));
}
