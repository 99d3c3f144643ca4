/*
 * Provides flight details item states for Compose previews; the constructor creates the sequence,
 * and getValues returns it as is.
 */
package ru.obletro.byair.core.ui.flight_list_item.flight_details;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FlightDetailsPreviewProvider implements PreviewParameterProvider<FlightDetailsItemState> {
    @NotNull
    private final Sequence<FlightDetailsItemState> values;

    public FlightDetailsPreviewProvider() {
        // The sequence holds no elements, which leaves previews that use this provider with
        // nothing to show.
        values = SequencesKt.emptySequence();
    }

    @NotNull
    @Override
    public Sequence<FlightDetailsItemState> getValues() {
        return values;
    }
}
