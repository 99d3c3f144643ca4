package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FilterFlightAirlineModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the airline filter module for the flights tab, built once at class initialization.
 */
public final class FilterFlightArlineModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new FilterFlightAirlineModuleDeclaration(0));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
