/*
 * Swipe state built around a DraggableState whose delta consumer points back to this object.
 * Offsets and limits are kept in HistoryStack values. Two derived states answer isForward and
 * isBackward and are evaluated when read. dispatchDelta and drag hand off to the draggable state.
 * scrollToIndex animates by the gap between a target and maxOffset's current int value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwipeState2 implements SwipeStateBase {
    public static final FieldRef FIELD_REF;

    public float offset;
    public final HistoryStack maxOffset;
    public final HistoryStack minOffset;
    public final HistoryStack anchorOffset;
    public final DragController dragController;
    public final HistoryStack velocityThreshold;
    public final DraggableState anchoredDraggable;
    public final DerivedState isForward;
    public final DerivedState isBackward;

    static {
        FactoryDispatcher2 factoryDispatcher2 = new FactoryDispatcher2(11);
        ModuleInitializer moduleInitializer = new ModuleInitializer(0);
        FIELD_REF = new FieldRef(factoryDispatcher2, moduleInitializer);
    }

    public SwipeState2(int i) {
        // maxOffset starts at the constructor argument, minOffset and anchorOffset at 0, and
        // velocityThreshold at Integer.MAX_VALUE.
        this.maxOffset = new HistoryStack(i);
        this.minOffset = new HistoryStack(0);
        this.anchorOffset = new HistoryStack(0);
        this.dragController = new DragController();
        this.velocityThreshold = new HistoryStack(Integer.MAX_VALUE);
        // The consumer gets this instance, so deltas applied to the draggable state reach this
        // swipe state.
        this.anchoredDraggable = new DraggableState(new SwipeDeltaConsumer(this, 0));
        this.isForward = ParcelReader.derivedStateOf(new SwipeStateCondition(this, 0));
        this.isBackward = ParcelReader.derivedStateOf(new SwipeStateCondition(this, 1));
    }

    public static Object scrollToIndex(SwipeState2 swipeState2, int i, SuspendLambda suspendLambda) {
        StateHolder2 stateHolder2 = new StateHolder2(null, 7);
        // Example: maxOffset holding 2 and target 5 animate by 3; target 0 animates by -2.
        Object e = ComposableLambdas.animateBy(swipeState2, i - swipeState2.maxOffset.getIntValue(), stateHolder2, suspendLambda);
        // If the animation suspends, the suspension marker is passed up; otherwise the result is
        // Unit.
        return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : Unit.INSTANCE;
    }

    @Override
    public final boolean isDragInProgress() {
        return this.anchoredDraggable.a();
    }

    @Override
    public final boolean isBackward() {
        return ((Boolean) this.isBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean isForward() {
        return ((Boolean) this.isForward.getValue()).booleanValue();
    }

    @Override
    public final float dispatchDelta(float f) {
        // Returns whatever amount the draggable state reports for this delta.
        return this.anchoredDraggable.d(f);
    }

    @Override
    public final Object drag(MutationCoordinator mutationCoordinator, Function2 function2, Continuation continuation) {
        // If the drag suspends, the marker is returned; otherwise Unit once the drag block
        // completes.
        Object drag = this.anchoredDraggable.e(mutationCoordinator, function2, continuation);
        return drag == CoroutineSingletons.COROUTINE_SUSPENDED ? drag : Unit.INSTANCE;
    }
}
