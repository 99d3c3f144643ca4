/*
 * Supplies Compose tooling with sample FlightDetailsTimelineState values for previews.
 */
package ru.obletro.byair.features.flight_details.content.data.timeline;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TimelinePreviewProvider implements PreviewParameterProvider<FlightDetailsTimelineState> {
    @NotNull
    @Override
    public Sequence<FlightDetailsTimelineState> getValues() {
        // The sequence is empty, so a preview that takes its parameter from this provider gets no
        // sample states to draw.
        return SequencesKt.emptySequence();
    }
}
