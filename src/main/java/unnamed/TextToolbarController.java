/*
 * Handles text toolbar requests for a view: show runs its work inside an ActionMutex, so
 * overlapping requests take turns. Three ToolbarAction instances built with kinds 0, 1 and 2 serve
 * as the tracker's observer callback and the show and hide runnables.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextToolbarController implements RequestHandler {
    public ActionMode actionMode;
    public ToolbarMenuCallback menuCallback;
    public Runnable pendingRunnable;
    public final View view;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final ActionMutex mutex;
    public final StateObserver tracker;
    public final ToolbarAction showRunnable;
    public final ToolbarAction hideRunnable;

    public TextToolbarController(View view, Function1 onAction, Function0 onDismiss) {
        this.view = view;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.mutex = new ActionMutex();
        this.tracker = new StateObserver(new ToolbarAction(this, 0));
        this.showRunnable = new ToolbarAction(this, 1);
        this.hideRunnable = new ToolbarAction(this, 2);
    }

    @Override // unnamed.RequestHandler
    public final Object show(ToolbarRequest request, CoroutineSingletons continuation) {
        Object transform = ActionMutex.runExclusive(this.mutex, new SuspendBlock(this, request, null, 4), continuation);
        // Returns the suspension marker when runExclusive suspends, so the caller suspends too,
        // and Unit once the work has finished.
        return transform == CoroutineSingletons.COROUTINE_SUSPENDED ? transform : Unit.INSTANCE;
    }
}
