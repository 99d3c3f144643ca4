/*
 * Starts drag detection for one of two draggable targets, a Flight3 or a TravelDoc. Each
 * constructor records in variant which target it got, and invoke uses that to cast the target and
 * build the matching update and end handlers. Those handlers share the launch scope, the animated
 * value and the two offsets, and the update handler also gets the change callback. invoke returns
 * Unit once detection finishes, or the suspension marker while it is suspended.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final int variant;
    /**
     * Holds a Flight3 when variant is 0 and a TravelDoc when it is 1; invoke casts it by that
     * rule.
     */
    public final Object target;
    public final LaunchScope launchScope;
    public final AnimatedFloat animation;
    public final float startOffset;
    public final float endOffset;
    public final Function1 onValueChange;

    public PointerDragHandler(LaunchScope launchScope, Flight3 flight3, AnimatedFloat animatedFloat, float startOffset, float endOffset, Function1 function1) {
        this.variant = 0;
        this.launchScope = launchScope;
        this.target = flight3;
        this.animation = animatedFloat;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onValueChange = function1;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(TypedListener typedListener, Continuation continuation) {
        switch (variant) {
            case 0: {
                Flight3 flight3 = (Flight3) this.target;
                // The handler constructors for the two targets take their arguments in different
                // orders, so keep each call matched to its own overload.
                Object result = DragDetector.detect(typedListener,
                        new DragUpdateHandler(this.launchScope, flight3, this.animation, this.startOffset, this.endOffset, this.onValueChange),
                        new DragEndHandler(flight3, this.animation, this.startOffset, this.endOffset, this.launchScope), continuation, 5);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                TravelDoc travelDoc = (TravelDoc) this.target;
                Object result = DragDetector.detect(typedListener,
                        new DragUpdateHandler(travelDoc, this.launchScope, this.animation, this.startOffset, this.endOffset, this.onValueChange),
                        new DragEndHandler(travelDoc, this.endOffset, this.animation, this.startOffset, this.launchScope), continuation, 5);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    /**
     * Any variant other than 0 takes the TravelDoc branch in invoke, so this constructor's target
     * must stay a TravelDoc.
     */
    public PointerDragHandler(TravelDoc travelDoc, LaunchScope launchScope, AnimatedFloat animatedFloat, float startOffset, float endOffset, Function1 function1) {
        this.variant = 1;
        this.target = travelDoc;
        this.launchScope = launchScope;
        this.animation = animatedFloat;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onValueChange = function1;
    }
}
