package ru.obletro.byair.features.airport_tips.sub_features.create;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ViewModelEvent;

/**
 * The create tip form's screen events (ViewModelEvent); the default implementation adds nothing.
 */
public interface CreateTipsComponent extends ViewModelEvent {
  @StabilityInferred(parameters = 1)
  public static final class DefaultCreateTipsComponent implements CreateTipsComponent {}

  /** A long press on the form: a haptic tick. */
  public static final class LongPress implements CreateTipsComponent {}
}
