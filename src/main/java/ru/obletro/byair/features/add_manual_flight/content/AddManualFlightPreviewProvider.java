/*
 * Supplies AddManualFlightModel values to Compose preview tooling through
 * PreviewParameterProvider; getValues returns an empty sequence, so a preview bound to this
 * provider receives no models.
 */
package ru.obletro.byair.features.add_manual_flight.content;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import unnamed.AddManualFlightModel;

@StabilityInferred(parameters = 1)
public final class AddManualFlightPreviewProvider implements PreviewParameterProvider<AddManualFlightModel> {
  @Override
  public Sequence<AddManualFlightModel> getValues() {
    return SequencesKt.emptySequence();
  }
}
