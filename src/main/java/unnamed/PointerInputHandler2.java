/*
 * One pointer-input handler class serves several behaviours, chosen by handlerType, with target
 * holding the object each behaviour needs. invoke casts target to the type its case expects, so a
 * mismatched pair throws ClassCastException. Every case starts a suspending block against the
 * receiver. It passes COROUTINE_SUSPENDED back unchanged so that the caller suspends, and
 * otherwise returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    /**
     * Values 0 to 6 have their own branch, and any other value falls into the ConfigStore branch.
     * The value must agree with target's runtime type.
     */
    public final int handlerType;
    public final Object target;

    public PointerInputHandler2(Object target, int handlerType) {
        this.handlerType = handlerType;
        this.target = target;
    }

    @Override
    public final Object invoke(TypedListener receiver, Continuation d) {
        switch (this.handlerType) {
            case 0: {
                suspendLimitedCoroutine limitedCoroutine = (suspendLimitedCoroutine) this.target;
                // Cases 0, 3 and 6 run a task through ScopeBuilders.runSuspend, with the receiver
                // and target captured in the task.
                Object result = ScopeBuilders.runSuspend(new SuspendLambdaTask(receiver, limitedCoroutine, null, 13), d);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                ActionTarget actionTarget = (ActionTarget) this.target;
                CallContext context = new CallContext(3, null, actionTarget);
                // The receiver must be an ImmediateHandler here, or the cast throws
                // ClassCastException.
                Object result = ((ImmediateHandler) receiver).runScope(context, d);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                // Cases 2, 4 and 5 wait on gestures through GestureScopes.awaitGestures, each with
                // its own call context.
                Object result = GestureScopes.awaitGestures(receiver, new GestureCallContext(3, null, listenerHolder), d);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.target;
                Object result = ScopeBuilders.runSuspend(new StateFlowTask(receiver, stateFlowHolder, null, 29), d);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                MenuTarget menuTarget = (MenuTarget) this.target;
                // A function reference bound to menuTarget's tryShowContextMenu becomes the
                // callback inside the gesture context.
                ErrorDispatchFunction showContextMenu = new ErrorDispatchFunction(1, menuTarget, MenuTarget.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 15);
                Object result = GestureScopes.awaitGestures(receiver, new CallContext(2, null, showContextMenu), d);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 5: {
                LayoutSession layoutSession = (LayoutSession) this.target;
                ConnectivityRegistry track = layoutSession.registry;
                LayoutSpec layoutSpec = layoutSession.spec;
                // The semantics owner is read from the receiver viewed as a reader and placed into
                // a fresh CallbackRegistry2. That registry then travels with the session's
                // registry and spec.
                SemanticsOwner semanticsOwner = TypedListeners.asReader((ImmediateHandler) receiver).owner;
                CallbackRegistry2 layoutConfiguration = new CallbackRegistry2(0, 0);
                layoutConfiguration.value = semanticsOwner;
                Object result = GestureScopes.awaitGestures(receiver, new GestureCallContext(layoutConfiguration, track, layoutSpec, null), d);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                DragListener dragListener = (DragListener) this.target;
                Object result = ScopeBuilders.runSuspend(new DragTask(receiver, dragListener, null, 8), d);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result != suspended ? Unit.INSTANCE : result;
            }
            default: {
                ConfigStore configStore = (ConfigStore) this.target;
                Object result;
                // When the store is disabled, Unit is returned at once and no task is started.
                if (!configStore.enabled) {
                    result = Unit.INSTANCE;
                } else {
                    result = ScopeBuilders.runSuspend(new ConfigTask(receiver, configStore, null, 3), d);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                }
                return result;
            }
        }
    }
}
