/*
 * Callback that, when invoked, picks one of three coroutines to launch in scope, based on the
 * viewport state and the current animated position, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewportGestureAction implements Function0 {
    public final ViewportState viewport;
    public final CoroutineScope scope;
    public final AnimatedFloat positionFlow;
    public final float threshold;
    public final float distance;
    public final Function0 onSwipeLeft;
    public final Function0 onRelease;

    public ViewportGestureAction(ViewportState viewport, CoroutineScope scope, AnimatedFloat positionFlow, float threshold, float distance, Function0 onSwipeLeft, Function0 onRelease) {
        this.viewport = viewport;
        this.scope = scope;
        this.positionFlow = positionFlow;
        this.threshold = threshold;
        this.distance = distance;
        this.onSwipeLeft = onSwipeLeft;
        this.onRelease = onRelease;
    }

    @Override
    public Object invoke() {
        ItemState state = viewport.state;
        // The multiselect state takes priority over the position check, and that branch passes
        // distance on but not threshold.
        if (state == ItemState.Multiselect) {
            BuildersKt.launch$default(scope, null, null,
                    new MultiselectCoroutine(positionFlow, distance, null, 2), 3);
        } else if (((Number) positionFlow.getValue()).floatValue() <= -(threshold / 2f)) {
            BuildersKt.launch$default(scope, null, null,
                    new DragStepCoroutine(positionFlow, threshold, onSwipeLeft, null, 1), 3);
        } else {
            BuildersKt.launch$default(scope, null, null,
                    new SuspendAction(positionFlow, onRelease, null, 25), 3);
        }
        return Unit.INSTANCE;
    }
}
