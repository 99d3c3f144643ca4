package ru.obletro.byair.features.media_viewer;

import org.jetbrains.annotations.NotNull;

import unnamed.DismissCallbackFactory;
import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;

public final class MediaViewerFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Created at class load; every later read of feature returns this very registry.
    feature = ModuleFactory.create(new DismissCallbackFactory(1));

  }

}
