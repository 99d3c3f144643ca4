/*
 * Holds three handler objects bound to this host and six remembered states. Five of the states
 * start as null callbacks, and isVisible starts as FALSE. content reads the callbacks inside a
 * restart group and observes them with DialogAction variants 0, 1 and 2. It then registers an
 * update for that group when the composer returns a recompose scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SwipeDialogHost {
    public final FilterPredicate dragStartHandler = new FilterPredicate(this, 1);
    public final ValueListener dragEndHandler = new ValueListener(this, 1);
    public final ListenerDispatcher dragUpdateHandler = new ListenerDispatcher(this, 1);
    public final BundleState onDismissState = FlowBuilder.remember(null);
    public final BundleState onConfirmState = FlowBuilder.remember(null);
    public final BundleState onCancelState = FlowBuilder.remember(null);
    public final BundleState onBackState = FlowBuilder.remember(null);
    public final BundleState onSwipeState = FlowBuilder.remember(null);
    public final BundleState isVisible = FlowBuilder.remember(Boolean.FALSE);

    public final void content(DialogState dialogState, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        // The start call opens the group with this fixed key; every path through content must
        // reach endRestartGroup to close it.
        composerImpl.startRestartGroup(382344026);
        // Each state value is cast to Function1, and a state still holding its initial null passes
        // null through.
        InstrumentationUtils.observeState((Function1) this.onDismissState.getValue(), new DialogAction(0, this, dialogState), composerImpl);
        InstrumentationUtils.observeState((Function1) this.onConfirmState.getValue(), new DialogAction(1, this, dialogState), composerImpl);
        // The cancel, back and swipe callbacks are observed together and share DialogAction
        // variant 2.
        InstrumentationUtils.observeStates((Function1) this.onCancelState.getValue(), (Function1) this.onBackState.getValue(), (Function1) this.onSwipeState.getValue(), new DialogAction(2, this, dialogState), composerImpl);
        final ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no update is registered.
        if (recomposeScope == null) {
            return;
        }
        // The update receives the caller's original flags i, this host and the same dialog state.
        recomposeScope.updateScope(new SwipeDialogUpdate(i, 12, this, dialogState));
    }
}
