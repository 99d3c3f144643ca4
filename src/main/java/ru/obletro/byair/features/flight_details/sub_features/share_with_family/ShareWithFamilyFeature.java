package ru.obletro.byair.features.flight_details.sub_features.share_with_family;

import org.jetbrains.annotations.NotNull;

import unnamed.InstanceRegistry;
import unnamed.ModuleFactory;
import unnamed.ShareWithFamilyModule;

public final class ShareWithFamilyFeature {
  @NotNull
  public static final InstanceRegistry feature;

  static {
    // Assigned once during class initialisation, so every caller of feature shares this single
    // registry.
    feature = ModuleFactory.create(new ShareWithFamilyModule(2));

  }

}
