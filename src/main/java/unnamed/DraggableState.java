/*
 * Holds drag state in snapshot states and passes drag deltas to the callback given at
 * construction. Drag blocks run through a coroutine launcher, and dispatchDelta hands each delta
 * to the callback and returns the float the callback gives back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.SnapshotStateKt;

public final class DraggableState implements DragScope {
	public final Function1 onDelta;
	public final DragScopeImpl dragScope;
	public final MutatorMutex dragMutex;
	public final BundleState isDragging;
	public final BundleState canDrag;
	public final BundleState hasPendingDrag;

	public DraggableState(Function1 function1) {
		this.onDelta = function1;
		this.dragScope = new DragScopeImpl(this);
		this.dragMutex = new MutatorMutex();
		Boolean bool = Boolean.FALSE;
		// All three flags start false. isDragInProgress reads isDragging, and no method here
		// writes any of the three flags.
		this.isDragging = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
		this.canDrag = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
		this.hasPendingDrag = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
	}

	@Override // unnamed.DragScope
	public final float dispatchDelta(float f) {
		// The callback must return a Number, and its float value is the result. For example, a
		// delta of 3.5 given to a callback that returns 2.0 yields 2.0.
		return ((Number) this.onDelta.invoke(Float.valueOf(f))).floatValue();
	}

	@Override // unnamed.DragScope
	public final boolean isDragInProgress() {
		return ((Boolean) this.isDragging.getValue()).booleanValue();
	}

	@Override // unnamed.DragScope
	public final Object drag(MutationCoordinator coordinameMutateMutex, Function2 block, Continuation dragAction) {
		Object result = CoroutineLauncher.runInScope(new SharedSuspendLambda(this, coordinameMutateMutex, block, null, 12), dragAction);
		// A suspension marker is passed back so the caller suspends, and any other completion is
		// reported as Unit.
		if (result == SuspendState.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
