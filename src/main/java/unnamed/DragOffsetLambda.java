/*
 * Handles a drag on zoomable content. It splits the drag's vertical part between the content
 * offset and a second consumer, depending on the edge state. It then moves the offset within
 * limits set by the zoom scale and hands the split to SuspendLambdaTask2 through ie4.x.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

public final class DragOffsetLambda extends hxa implements xy8 {

    public final DragState dragState;

    public final long containerSize;

    public final va4 scope;

    public DragOffsetLambda(DragState dragState, long containerSize, va4 scope) {
        super(4);
        this.dragState = dragState;
        this.containerSize = containerSize;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        long start = ((iad) arg1).a;
        long delta = ((iad) arg2).a;
        ((Number) arg3).floatValue();
        ((Number) arg4).floatValue();
        DragState state = this.dragState;
        ltd offsetState = state.offset;
        float deltaY = iad.g(delta);
        Float zero = 0.0F;
        Pair split;
        // The pair's first value moves the offset and the second goes to the task. When edgeState
        // accepts a drag in that direction, the whole vertical part goes to the task.
        if (deltaY > 0.0F) {
            if (state.edgeState.handlesPositiveDrag()) {
                split = new Pair<>(zero, iad.g(delta));
            } else {
                split = new Pair<>(iad.g(delta), zero);
            }
        } else if (state.edgeState.handlesNegativeDrag()) {
            split = new Pair<>(zero, iad.g(delta));
        } else {
            split = new Pair<>(iad.g(delta), zero);
        }
        long newOffset;
        // At scale 1 or below, the offset is reset to (0, 0). Otherwise, with scale 2 and a 100 by
        // 100 container, extraWidth and extraHeight are both 100, so x is bounded to ±65 and y to
        // ±50.
        if (state.scale > 1.0F) {
            long size = this.containerSize;
            float width = v44.i(size);
            float extraWidth = state.scale * width - v44.i(size);
            float height = v44.h(size);
            float extraHeight = state.scale * height - v44.h(size);
            float currentX = iad.f(((iad) offsetState.getValue()).a);
            float movedX = iad.f(delta) + currentX;
            float two = 2;
            // Horizontal movement may overshoot the zoomed bounds by 30%
            float clampedX = tve.b(movedX, -extraWidth / two * 1.3F, extraWidth / two * 1.3F);
            float currentY = iad.g(((iad) offsetState.getValue()).a);
            // Only the first value of the split is added to the current y, so a drag claimed by
            // the task leaves y unchanged.
            newOffset = he4.c(clampedX, tve.b(((Number) split.a).floatValue() + currentY, -extraHeight / two, extraHeight / two));
        } else {
            newOffset = he4.c(0.0F, 0.0F);
        }
        offsetState.setValue(new iad(newOffset));
        // The task gets the state and the split after the offset is already updated.
        SuspendLambdaTask2 task = new SuspendLambdaTask2(state, split, null, 18);
        ie4.x(this.scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
