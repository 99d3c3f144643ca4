/*
 * Lists FlightDetailsPreviewState samples for Compose previews of the flight details list item.
 */
package ru.obletro.byair.features.flight_details.ui.flight_list_item.flight_details;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FlightDetailsPreviewProvider implements PreviewParameterProvider<FlightDetailsPreviewState> {
    @NotNull
    @Override
    public Sequence<FlightDetailsPreviewState> getValues() {
        // The sequence is empty, so a preview that depends on this provider gets no flight details
        // states.
        return SequencesKt.emptySequence();
    }
}
