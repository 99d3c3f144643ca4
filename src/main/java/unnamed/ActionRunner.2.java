/*
 * Packages one of three deferred actions as a no-argument Kotlin function; invoke picks the action
 * by kind. Kind 0 restarts a float animation when its endpoints change. Kind 1 stores three
 * anchors on a sheet controller. Any other kind launches coroutines that move the sheet to another
 * state. Each branch casts the four untyped fields, so the constructor must match the kind: the
 * Float-based constructor always sets kind 0, and the controller-based one takes the kind from its
 * last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;

    public ActionRunner(SheetController sheetController, Object o, Object o1, Object o2, int i) {
        kind = i;
        target = sheetController;
        firstArg = o;
        secondArg = o1;
        thirdArg = o2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Float from = (Float) this.target;
                AnimatedFloatState animatedFloatState = (AnimatedFloatState) this.secondArg;
                Float to = (Float) this.firstArg;
                AnimationOwner animationOwner = (AnimationOwner) this.thirdArg;
                // Float.equals compares bit patterns, so 0.0f against -0.0f counts as a change and
                // restarts the animation. Identical endpoints leave the current animator
                // untouched.
                if (!from.equals(animatedFloatState.from) || !to.equals(animatedFloatState.to)) {
                    animatedFloatState.from = from;
                    animatedFloatState.to = to;
                    // The new animator replaces the old one, and runningState is set to true, so
                    // the state reports a fresh running animation.
                    animatedFloatState.animator = new FloatTargetAnimation(animationOwner, SharedDefaults.floatConverter, from, to, null);
                    animatedFloatState.config.runningState.setValue(Boolean.TRUE);
                    animatedFloatState.isAnimating = false;
                    animatedFloatState.isFinished = true;
                }
                return Unit.INSTANCE;
            case 1:
                SheetController sheetController = (SheetController) this.target;
                AnchorState startAnchor = (AnchorState) this.firstArg;
                AnchorState middleAnchor = (AnchorState) this.secondArg;
                AnchorState endAnchor = (AnchorState) this.thirdArg;
                sheetController.startAnchor = startAnchor;
                sheetController.middleAnchor = middleAnchor;
                sheetController.endAnchor = endAnchor;
                return Unit.INSTANCE;
            default:
                SheetController controller = (SheetController) this.target;
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                AnimatedFloat halfExpandedAnimatedFloat = (AnimatedFloat) this.secondArg;
                Function0 onTransitionCompleted = (Function0) this.thirdArg;
                if ((SheetValue) controller.draggableState.currentValueState.getValue() == SheetValue.Expanded) {
                    DraggableAnchors anchors = controller.draggableState.getAnchors();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // From the expanded state, step down to the partially expanded anchor when it exists.
                    if (anchors.anchorMap.containsKey(partiallyExpanded)) {
                        CoroutineLauncher.launch(coroutineScope, null, null, new SuspendTask(27, null, halfExpandedAnimatedFloat), 3);
                        CoroutineLauncher.launch(coroutineScope, null, null, new SheetTransitionTask(controller, null, 0), 3);
                        // Returning here means onTransitionCompleted is never attached on this
                        // path; only the launch below reports completion.
                        return Unit.INSTANCE;
                    }
                }
                // This covers every other case, such as a partially expanded sheet or an expanded
                // one with no partially expanded anchor. SheetTransitionTask kind 1 runs, and
                // onTransitionCompleted fires once that launched job completes.
                CoroutineLauncher.launch(coroutineScope, null, null, new SheetTransitionTask(controller, null, 1), 3).invokeOnCompletion(new CompletionCallback(10, onTransitionCompleted));
                return Unit.INSTANCE;
        }
    }

    public ActionRunner(Float from, AnimatedFloatState animatedFloatState, Float to, AnimationOwner animationOwner) {
        this.kind = 0;
        this.target = from;
        this.secondArg = animatedFloatState;
        this.firstArg = to;
        this.thirdArg = animationOwner;
    }
}
