/*
 * Function that stores each reported IntSize into a Compose MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the reported size into {@code sizeState}, skipping the write when the size is unchanged.
 */
public final class IntSizeUpdater implements Function1<IntSize, Unit> {
    public final MutableState<IntSize> sizeState;

    public IntSizeUpdater(MutableState<IntSize> sizeState) {
        this.sizeState = sizeState;
    }

    public final Unit invoke(IntSize size) {
        MutableState<IntSize> state = this.sizeState;
        long current = state.getValue().unbox_impl();
        // Sizes compare as packed long values, and only a different size reaches setValue.
        if (size == null || !IntSize.equals_impl0(size.unbox_impl(), current)) {
            state.setValue(IntSize.box_impl(size.unbox_impl()));
        }
        return Unit.INSTANCE;
    }
}
