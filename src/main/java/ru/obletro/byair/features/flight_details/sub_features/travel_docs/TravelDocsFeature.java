/*
 * Publishes the travel-docs Koin module as a shared static constant, made once from
 * TravelDocsModuleDeclaration without requesting eager creation at Koin startup.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.TravelDocsModuleDeclaration;

public final class TravelDocsFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new TravelDocsModuleDeclaration());

  }

}
