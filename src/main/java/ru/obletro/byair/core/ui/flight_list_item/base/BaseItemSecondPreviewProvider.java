/*
 * Feeds base flight list item states to Compose previews; the constructor fixes one sequence, and
 * getValues hands back that same instance on every call.
 */
package ru.obletro.byair.core.ui.flight_list_item.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseFlightListItemState;

@StabilityInferred(parameters = 0)
public final class BaseItemSecondPreviewProvider implements PreviewParameterProvider<BaseFlightListItemState> {
    @NotNull
    private final Sequence<BaseFlightListItemState> values;

    public BaseItemSecondPreviewProvider() {
        // The sequence is empty, so a preview drawing from this provider has no state to render.
        values = SequencesKt.emptySequence();
    }

    @NotNull
    @Override
    public Sequence<BaseFlightListItemState> getValues() {
        return values;
    }
}
