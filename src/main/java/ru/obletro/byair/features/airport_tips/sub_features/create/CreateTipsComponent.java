package ru.obletro.byair.features.airport_tips.sub_features.create;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.BaseComponent;

/**
 * Component contract for creating tips; the default implementation adds nothing beyond
 * BaseComponent.
 */
public interface CreateTipsComponent extends BaseComponent {
  @StabilityInferred(parameters = 1)
  public static final class DefaultCreateTipsComponent implements CreateTipsComponent {}
}
