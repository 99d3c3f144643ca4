package ru.obletro.byair.features.paywallv3;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.PaywallV3Module;

public final class PaywallV3Feature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Set once when the class is loaded and never reassigned after that point.
    feature = ModuleFactory.create(new PaywallV3Module());

  }

}
