/*
 * Supplies flight list item states to Compose previews through PreviewParameterProvider; the
 * constructor sets the sequence once, and getValues returns that same sequence unchanged.
 */
package ru.obletro.byair.core.ui.flight_list_item.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightListItemState;

@StabilityInferred(parameters = 0)
public final class BaseItemPreviewProvider implements PreviewParameterProvider<FlightListItemState> {
    @NotNull
    private final Sequence<FlightListItemState> values;

    public BaseItemPreviewProvider() {
        // The sequence is empty, so a preview fed from this provider gets no states to draw.
        values = SequencesKt.emptySequence();
    }

    @NotNull
    @Override
    public Sequence<FlightListItemState> getValues() {
        return values;
    }
}
