/*
 * Implements a Compose pointer-input handler whose behavior depends on which constructor built it.
 * Kind 0 runs tap detection with a MultiActionFunction over a list and three setters. Kind 1 runs
 * a coroutine scope that combines a pair launcher, a PointerEventHandler over the third setter,
 * and a collector over the event scope. Both paths hand back the suspended marker when the suspend
 * call suspends, and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Set to 0 or 1 by the constructors; any value but 0 takes the default path in invoke.
     */
    public final int kind;
    public final Object first;
    public final ValueSetter second;
    public final ValueSetter third;
    public final Object fourth;

    public PointerInputHandler(List list, ValueSetter valueSetter, ValueSetter valueSetter2, ValueSetter valueSetter3) {
        this.kind = 0;
        this.first = list;
        this.second = valueSetter;
        this.third = valueSetter2;
        this.fourth = valueSetter3;
    }

    /**
     * Stores the GestureState in fourth and the second setter in third, the reverse of parameter
     * order; invoke reads them from those fields.
     */
    public PointerInputHandler(CoroutineScope coroutineScope, ValueSetter valueSetter, GestureState gestureState, ValueSetter valueSetter2) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = valueSetter;
        this.fourth = gestureState;
        this.third = valueSetter2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerEventScope pointerEventScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object objD = TapGestures.detectTaps(pointerEventScope, null, null, null, new MultiActionFunction((List) this.first, this.second, this.third, (ValueSetter) this.fourth, 8), continuation, 7);
                // Passing COROUTINE_SUSPENDED through lets the caller resume later; a completed
                // result is replaced by Unit.
                return objD == CoroutineSingletons.COROUTINE_SUSPENDED ? objD : Unit.INSTANCE;
            default:
                LaunchPairCoroutine launchPairCoroutine = new LaunchPairCoroutine((CoroutineScope) this.first, this.second, (GestureState) this.fourth, null);
                PointerEventHandler pointerEventHandler = new PointerEventHandler(this.third, 3);
                BranchingSuspendLambda branchingSuspendLambda = TapGestures.noPressGesture;
                FlowCollector3 flowCollector3 = new FlowCollector3(pointerEventScope);
                Object objJ = CoroutineLauncher.coroutineScope(new CoroutineBlock(pointerEventScope, launchPairCoroutine, pointerEventHandler, flowCollector3, null, 6), continuation);
                return objJ == CoroutineSingletons.COROUTINE_SUSPENDED ? objJ : Unit.INSTANCE;
        }
    }
}
