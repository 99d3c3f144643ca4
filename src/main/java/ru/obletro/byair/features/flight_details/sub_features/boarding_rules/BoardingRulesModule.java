package ru.obletro.byair.features.flight_details.sub_features.boarding_rules;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.BoardingRulesModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the boarding rules feature module, built once at class initialization.
 */
public final class BoardingRulesModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Registration happens before assignment, so the published module is always complete.
        ModuleDeclarations.declare(featureModule, new BoardingRulesModuleDeclaration());
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
