/*
 * Disposable that runs one of twelve cleanup routines chosen by kind, and each routine casts
 * target to the type it expects. The pair is fixed at construction, so a wrong target type only
 * shows up as a ClassCastException when dispose runs. Any throwable, checked or not, leaves
 * dispose unwrapped through rethrow.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.view.ActionMode;
import android.webkit.ValueCallback;

import com.appsflyer.R;
import com.mapbox.common.Cancelable;

public final class DisposeAction implements Disposable {
    public final int kind;
    public final Object target;

    public DisposeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        try {
            switch (this.kind) {
                // The dialog is dismissed first, and its content composition is disposed
                // afterwards.
                case 0: {
                    ((ComposeDialog) this.target)
                            .dismiss();
                    ((ComposeDialog) this.target).contentView.disposeComposition();
                    return;
                }
                // The composition is disposed and the lifecycle owner tag cleared before the view
                // is removed from the window manager at once.
                case 1: {
                    ((ComposePopupView) this.target).disposeComposition();
                    ((ComposePopupView) this.target).setTag(R.id.view_tree_lifecycle_owner, null);
                    ((ComposePopupView) this.target).windowManager.removeViewImmediate((ComposePopupView) this.target);
                    return;
                }
                // If the tracker has a callback, the callback refreshes its handlers before the
                // tracker is reset. Then any open action mode is finished and the field cleared,
                // so a finished mode is not kept.
                case 2: {
                    SelectionTracker tracker = ((TextToolbarController) this.target).tracker;
                    DispatchingCallback2 callback = tracker.callback;
                    if(callback == null) {
                    }
                    else {
                        callback.updateHandlers();
                    }
                    tracker.reset();
                    ActionMode actionMode = ((TextToolbarController) this.target).actionMode;
                    if(actionMode != null) {
                        actionMode.finish();
                    }
                    ((TextToolbarController) this.target).actionMode = null;
                    return;
                }
                case 3: {
                    // Closes whatever session the state holder currently holds; null means nothing
                    // is open.
                    OverlaySession session = (OverlaySession) ((ComposeOverlayHost) this.target).stateHolder.getValue();
                    if(session != null) {
                        session.close();
                    }
                    return;
                }
                case 4: {
                    Continuation2 job = ((StateHolder3) this.target).job;
                    if(job != null) {
                        job.cancel(null);
                    }
                    return;
                }
                case 5: {
                    // The timer is read before model.update(null) clears the state. Its cleanup
                    // coroutine (CaseSuspendLambda kind 12) is launched in the timer's own scope.
                    ScreenModel model = (TimerScreenModel) this.target;
                    TimerSession timer = (TimerSession) model.state.getValue();
                    if(timer != null) {
                        BuildersKt.launch(timer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaseSuspendLambda(12, null, timer));
                    }
                    model.update(null);
                    return;
                }
                case 6: {
                    ((SessionController) this.target).release();
                    return;
                }
                case 7: {
                    // A pending callback receives null once and is then dropped, so it cannot be
                    // answered a second time.
                    ValueCallback callback = ((ValueCallbackHolder) this.target).callback;
                    if(callback != null) {
                        callback.onReceiveValue(null);
                    }
                    ((ValueCallbackHolder) this.target).callback = null;
                    return;
                }
                case 8: {
                    // The stored callback is cast to Cancelable, cancelled if set, and then
                    // cleared.
                    Cancelable cancelable = (Cancelable) ((JsonHolder2) this.target).callback;
                    if(cancelable != null) {
                        cancelable.cancel();
                    }
                    ((JsonHolder2) this.target).callback = null;
                    return;
                }
                case 9: {
                    // target may be null here, and this check guards the state reset.
                    if(((StateHolder21) this.target) != null) {
                        ((StateHolder21) this.target).state.setValue(null);
                    }
                    return;
                }
                case 10: {
                    ((CloseableStore) this.target).close();
                    return;
                }
                default: {
                    ((CleanupTarget) this.target).cleanup();
                    return;
                }
            }
        }
        catch(Throwable thrown) {
            // Passes the original throwable on unchanged instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so this throws the throwable itself even when it is a checked
     * exception. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
