/*
 * Exposes the claim-referral-rewards Koin module as a static constant, built at class
 * initialization from ClaimReferralRewardsModule, createdAtStart passed false.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards;

import org.jetbrains.annotations.NotNull;

import unnamed.ClaimReferralRewardsModule;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ClaimReferralRewardsFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ClaimReferralRewardsModule(0));

  }

}
