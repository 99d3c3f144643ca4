/*
 * Holds the share-flight Koin module in a static constant, built once at class initialization from
 * ShareFlightModuleDeclaration with createdAtStart set to false.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.ShareFlightModuleDeclaration;

public final class ShareFlightFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new ShareFlightModuleDeclaration(1));

  }

}
