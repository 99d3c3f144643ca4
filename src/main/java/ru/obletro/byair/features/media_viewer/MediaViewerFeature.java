/*
 * Holds the media viewer Koin module as a shared static constant, made once from
 * MediaViewerModuleDeclaration, not created eagerly.
 */
package ru.obletro.byair.features.media_viewer;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.MediaViewerModuleDeclaration;

public final class MediaViewerFeature {
  @NotNull
  public static final Module feature;

  static {
    feature = ModuleDSLKt.module(false, new MediaViewerModuleDeclaration());

  }

}
