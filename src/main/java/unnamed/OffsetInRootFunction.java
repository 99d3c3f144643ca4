/*
 * Turns a layout's vertical position in the root into an upward offset, stored in a MutableState
 * once the position passes a threshold.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetInRootFunction implements Function1{
    public final int threshold;
    public final MutableState offsetState;

    public OffsetInRootFunction(MutableState mutableState, int i) {
        this.threshold = i;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
        // the lower 32 bits of the packed root position hold the y coordinate
        int yBits = (int) (LayoutCoordinatesKt.positionInRoot(layoutCoordinates) & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        float f = (float) this.threshold;
        // A y at or below the threshold gives 0. Beyond it, the offset is minus the excess,
        // truncated to int and packed as y with x 0, so threshold 100 and y 130.7 give (0, -30).
        this.offsetState.setValue(IntOffset.box_impl(IntOffset.constructor_impl((long) 0 << 32 | 0xffffffffL & (int) (y <= f ? 0.0F : -(y - f)))));
        return Unit.INSTANCE;
    }
}
