/*
 * Builds the invite friends Koin module in the static initializer, letting a declaration object
 * register its definitions into a fresh Module.
 */
package ru.obletro.byair.features.invite_friends;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.InviteFriendsModuleDeclaration;
import org.koin.core.module.Module;

public final class InviteFriendsModule {

    @NotNull
    public static final Module module;

    static {
        // With the false flag, Koin's createdAtStart stays off.
        Module featureModule = new Module(false);
        new InviteFriendsModuleDeclaration(3).invoke(featureModule);
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
