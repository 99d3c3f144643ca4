/*
 * Creates the boarding rules Koin module during static initialization, filling an empty Module
 * through its declaration object and publishing it in the static field.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules;

import org.koin.core.module.Module;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.BoardingRulesModuleDeclaration;

public final class BoardingRulesModule {

    @NotNull
    public static final Module module;

    static {
        // Passing false leaves Koin's createdAtStart off for the whole module.
        Module featureModule = new Module(false);
        new BoardingRulesModuleDeclaration().invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
