package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards;

import org.jetbrains.annotations.NotNull;

import unnamed.ClaimReferralRewardsModule;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class ClaimReferralRewardsFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // The final static field is assigned exactly once here, during class initialisation.
    feature = ModuleFactory.create(new ClaimReferralRewardsModule(0));

  }

}
