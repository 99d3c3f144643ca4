/*
 * Creates the airline filter Koin module for the flights tab during static initialization, using a
 * declaration object that registers its definitions into an empty Module.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.FilterFlightAirlineModuleDeclaration;

public final class FilterFlightArlineModule {

    @NotNull
    public static final Module module;

    static {
        // The false argument keeps Koin's createdAtStart off.
        Module featureModule = new Module(false);
        new FilterFlightAirlineModuleDeclaration().invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
