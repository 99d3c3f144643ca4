/*
 * Drag callback that works out a new target for an animated offset and launches a ScrollJob on the
 * scope to animate there. Kind 0 comes from the DismissState constructor and kind 1 from the
 * RevealState one. In both cases a state position with ordinal 0 gives target 0, and ordinal 1
 * gives a fixed offset. Any other position adds the drag delta to the current value and clamps the
 * sum to a range from minus a limit up to 0. Each path returns right after launching, without
 * waiting for the animation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DragHandler implements Function2 {
    public final int kind;
    public final Object state;
    public final float firstOffset;
    public final AnimatedFloat animatedFloat;
    public final float secondOffset;
    public final CoroutineScope scope;

    public DragHandler(DismissState dismissState, AnimatedFloat animatedFloat, float f, float f2, CoroutineScope coroutineScopeHolder) {
        this.kind = 0;
        this.state = dismissState;
        this.animatedFloat = animatedFloat;
        this.firstOffset = f;
        this.secondOffset = f2;
        this.scope = coroutineScopeHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Starting at 0 is what gives position ordinal 0 its target of 0.
        float target = 0.0f;
        CoroutineScope coroutineScopeHolder = this.scope;
        float f = this.secondOffset;
        AnimatedFloat animatedFloat = this.animatedFloat;
        float f2 = this.firstOffset;
        Object obj3 = this.state;
        switch (i) {
            case 0:
                DismissState dismissState = (DismissState) obj3;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                float floatValue = (Float) obj2;
                DismissPosition position = dismissState.position;
                float floatValue2 = ((Number) animatedFloat.getValue()).floatValue();
                float threshold = SwipeDefaults.threshold;
                int ordinal = position.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Example: current value -20, delta -50 and firstOffset 60 give -70, which
                        // is clamped to -60. A positive result such as 10 is clamped to 0.
                        target = MathUtil.clamp(floatValue2 + floatValue, -f2, 0.0f);
                    } else {
                        // Dismiss uses secondOffset as its fixed target and firstOffset as the
                        // clamp limit.
                        target = f;
                    }
                }
                Processor.launch(coroutineScopeHolder, null, null, new ScrollJob(animatedFloat, target, null, 0), 3);
                return Unit.INSTANCE;
            default:
                RevealState revealState = (RevealState) obj3;
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                float floatValue4 = (Float) obj2;
                int ordinal3 = revealState.position.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        // Reveal swaps the two roles: secondOffset is the clamp limit and
                        // firstOffset (f2 here) is the fixed target for ordinal 1.
                        target = MathUtil.clamp(((Number) animatedFloat.getValue()).floatValue() + floatValue4, -f, 0.0f);
                    } else {
                        target = f2;
                    }
                }
                Processor.launch(coroutineScopeHolder, null, null, new ScrollJob(animatedFloat, target, null, 5), 3);
                return Unit.INSTANCE;
        }
    }

    public DragHandler(RevealState revealState, float f, AnimatedFloat animatedFloat, float f2, CoroutineScope coroutineScopeHolder) {
        this.kind = 1;
        this.state = revealState;
        this.firstOffset = f;
        this.animatedFloat = animatedFloat;
        this.secondOffset = f2;
        this.scope = coroutineScopeHolder;
    }
}
