/*
 * Gives Compose previews their FlightListItemBaseUiModel parameter values.
 */
package ru.obletro.byair.features.flight_details.ui.flight_list_item.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightListItemBaseUiModel;

@StabilityInferred(parameters = 0)
public final class FlightListItemBasePreviewProvider implements PreviewParameterProvider<FlightListItemBaseUiModel> {
    @NotNull
    @Override
    public Sequence<FlightListItemBaseUiModel> getValues() {
        // Returns an empty sequence, so a preview bound to this provider receives no base list
        // item models to render.
        return SequencesKt.emptySequence();
    }
}
