package ru.obletro.byair.features.airport_tips.sub_features.create;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.EditNameViewEvent;

/**
 * The create tip form's screen events (EditNameViewEvent); the default implementation adds nothing.
 */
public interface CreateTipsComponent extends EditNameViewEvent {
  @StabilityInferred(parameters = 1)
  public static final class DefaultCreateTipsComponent implements CreateTipsComponent {}

  /** A long press on the form: a haptic tick. */
  public static final class LongPress implements CreateTipsComponent {}
}
