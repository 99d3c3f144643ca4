/*
 * Gives Compose previews their FlightListItemUiModel parameter values.
 */
package ru.obletro.byair.features.flight_details.ui.flight_list_item.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightListItemUiModel;

@StabilityInferred(parameters = 0)
public final class FlightListItemPreviewProvider implements PreviewParameterProvider<FlightListItemUiModel> {
    @NotNull
    @Override
    public Sequence<FlightListItemUiModel> getValues() {
        // No items are produced, so a preview that relies on this provider has no list item models
        // to show.
        return SequencesKt.emptySequence();
    }
}
