/*
 * Handles pointer input by running tap gesture detection with two callbacks built from its
 * captured fields. One is a DispatchingLambda over scope and onTap; the other is a PieSliceLambda
 * over scope, state, onDrag, dispatcher, haptics and onRelease.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
   public final StateHandle scope;
   public final MutableFlag onTap;
   public final PopupProperties state;
   public final MutableFlag onDrag;
   public final CoroutineScopeHolder dispatcher;
   public final Animator2 haptics;
   public final MutableFlag onRelease;

   public PointerGestureHandler2(StateHandle scope, MutableFlag onTap, PopupProperties state, MutableFlag onDrag, CoroutineScopeHolder dispatcher, Animator2 haptics, MutableFlag onRelease) {
      this.scope = scope;
      this.onTap = onTap;
      this.state = state;
      this.onDrag = onDrag;
      this.dispatcher = dispatcher;
      this.haptics = haptics;
      this.onRelease = onRelease;
   }

   @Override
   public final Object invoke(TypedListener $this$pointerInput, Continuation $completion) {
      Object result = TapGestures.detect($this$pointerInput, null, new DispatchingLambda(20, this.scope, this.onTap), null, new PieSliceLambda(this.scope, this.state, this.onDrag, this.dispatcher, this.haptics, this.onRelease), $completion, 5);
      // The suspended marker must be returned unchanged so the caller suspends; any other outcome
      // completes with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
