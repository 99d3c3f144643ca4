/*
 * Builds the invite-friends Koin module once from InviteFriendsModule, calling the
 * defaults-applying form of module so its first flag takes Koin's default.
 */
package ru.obletro.byair.features.invite_friends;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import unnamed.InviteFriendsModule;
import org.koin.dsl.ModuleDSLKt;

public final class InviteFriendsFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module$default(false, new InviteFriendsModule(1), 1, null);

  }

}
