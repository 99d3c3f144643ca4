/*
 * Drives suspended work from its owner's lifecycle events. Creation launches a SuspendTask in the
 * scope without dispatching first. Stop marks a resume as requested. Start releases any
 * continuations waiting on the pending holder's selection, then resumes the paused task if a
 * resume was requested. Destroy cancels the suspender.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class LifecycleCoroutineObserver implements LifecycleEventHandler {
    public final ContextScope scope;
    public final PendingHolder pendingHolder;
    public final SuspendTaskState suspender;
    public final CallbackHolder dispatcher;

    public LifecycleCoroutineObserver(ContextScope scope, PendingHolder pendingHolder, SuspendTaskState suspend, CallbackHolder dispatcher) {
        this.scope = scope;
        this.pendingHolder = pendingHolder;
        this.suspender = suspend;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        ResumableTask paused = null;
        switch (event) {
            case ON_CREATE: {
                // UNDISPATCHED runs the task on the calling thread up to its first suspension
                // before this method returns.
                CoroutineLauncher.launch(this.scope, null, CoroutineStart.UNDISPATCHED, new SuspendTask(this.dispatcher, this.suspender, owner, this, null, 15), 1);
                return;
            }
            case ON_START: {
                PendingHolder pendingHolder = this.pendingHolder;
                if (pendingHolder != null) {
                    OfferingSelection offeringSelection = pendingHolder.selection;
                    synchronized (offeringSelection.lock) {
                        boolean resumed;
                        synchronized (offeringSelection.lock) {
                            resumed = offeringSelection.resumed;
                        }
                        // Work happens here only while the selection is not yet resumed; any later
                        // start finds resumed set to true and skips this block.
                        if (!resumed) {
                            ArrayList waiting = (ArrayList) offeringSelection.waiting;
                            // Swapping makes the spare list the live waiting list, so the old list
                            // can be drained and cleared under the lock and then kept as the next
                            // spare.
                            offeringSelection.waiting = (ArrayList) offeringSelection.pending;
                            offeringSelection.pending = waiting;
                            offeringSelection.resumed = true;
                            int size = waiting.size();
                            for (int i = 0; i < size; i++) {
                                SuspendContinuation continuation = (SuspendContinuation) waiting.get(i);
                                ResultToken result = Dispatchers.sentinel;
                                continuation.resumeWith(Unit.INSTANCE);
                            }
                            waiting.clear();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
                SuspendTaskState suspendState = this.suspender;
                synchronized (suspendState.lock) {
                    // The flag set on stop is cleared here, so one stop leads to at most one
                    // resume; the paused task is taken under the lock but resumed outside it.
                    if (suspendState.resumeRequested) {
                        suspendState.resumeRequested = false;
                        paused = suspendState.takePaused();
                    }
                }
                if (paused != null) {
                    ResultToken result = Dispatchers.sentinel;
                    Unit unit = Unit.INSTANCE;
                    ((ResumableTaskImpl) paused).resumeWith(unit);
                }
                break;
            }
            case ON_STOP: {
                SuspendTaskState suspendState = this.suspender;
                synchronized (suspendState.lock) {
                    suspendState.resumeRequested = true;
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            case ON_DESTROY:
                this.suspender.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
