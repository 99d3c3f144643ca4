/*
 * Assembles the baggage price details Koin module once per class load, handing a fresh Module to a
 * declaration object that registers the definitions.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.BaggagePriceDetailsModuleDeclaration;

public final class BaggagePriceDetailsModule {

    @NotNull
    public static final Module module;

    static {
        // createdAtStart is false, so the definitions here are not flagged for creation at Koin
        // startup.
        Module featureModule = new Module(false);
        new BaggagePriceDetailsModuleDeclaration(0).invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
