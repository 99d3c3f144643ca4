package ru.obletro.byair.features.invite_friends;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.InviteFriendsModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.xv7;

/**
 * Holds the invite friends feature module, built once at class initialization.
 */
public final class InviteFriendsModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Declarations are added before the module is published in the static field.
        ModuleDeclarations.declare(featureModule, new InviteFriendsModuleDeclaration(3));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
