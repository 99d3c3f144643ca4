package ru.obletro.byair.features.invite_friends;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.InviteFriendsModule;
import unnamed.ModuleFactory;

public final class InviteFriendsFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Set once when the class loads and shared by every caller from then on.
    feature = ModuleFactory.create(new InviteFriendsModule(1));

  }

}
