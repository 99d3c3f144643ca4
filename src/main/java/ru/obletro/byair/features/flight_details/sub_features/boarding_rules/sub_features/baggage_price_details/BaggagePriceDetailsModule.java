package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.BaggagePriceDetailsModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the baggage price details module, nested under boarding rules and built once at class
 * initialization.
 */
public final class BaggagePriceDetailsModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new BaggagePriceDetailsModuleDeclaration(0));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
