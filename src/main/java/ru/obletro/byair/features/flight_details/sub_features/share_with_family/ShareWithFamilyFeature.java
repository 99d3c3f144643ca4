/*
 * Builds the share-with-family Koin module once, when the class initializes, from
 * ShareWithFamilyModule, without asking Koin to create its definitions eagerly at start.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.ShareWithFamilyModule;

public final class ShareWithFamilyFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ShareWithFamilyModule(2));

  }

}
