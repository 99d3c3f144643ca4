/*
 * Exposes the paywall v3 Koin module as a static constant, built once from PaywallV3Module,
 * createdAtStart false.
 */
package ru.obletro.byair.features.paywallv3;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import unnamed.PaywallV3Module;

public final class PaywallV3Feature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new PaywallV3Module());

  }

}
