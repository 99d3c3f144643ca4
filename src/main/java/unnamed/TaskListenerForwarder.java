/*
 * Forwards a Task's completion to one listener through an Executor, with the constructor used
 * fixing kind. Kinds 0 to 3 forward only cancelled, any completed, failed or successful tasks
 * respectively, after checking under lock that cancel has not cleared the listener. Cancel clears
 * the listener for those kinds and throws for kind 4. Kind 4 dispatches every completion and keeps
 * a TaskProvider in lock and a TaskSource in listener. For that kind, onCanceled, onFailure and
 * onSuccess pass the outcome to the TaskSource.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerForwarder implements TaskCallback, SuccessListener, ErrorCallback, Callback2 {
    public final int kind;
    public final Executor executor;
    /**
     * For kinds 0 to 3 this is a private monitor. For kind 4 it holds the TaskProvider and is
     * never locked in this class.
     */
    public final Object lock;
    /**
     * Not final so that cancel can clear it; kinds 0 to 3 read it only under lock.
     */
    public Object listener;

    public TaskListenerForwarder(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public TaskListenerForwarder(Executor executor, ErrorCallback errorCallback) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = errorCallback;
    }

    public TaskListenerForwarder(Executor executor, TaskProvider provider, TaskSource source) {
        this.kind = 4;
        this.executor = executor;
        this.lock = provider;
        this.listener = source;
    }

    public TaskListenerForwarder(Executor executor, Callback2 cancellationHandler) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = cancellationHandler;
    }

    public TaskListenerForwarder(Executor executor, SuccessListener successListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                if (task.isCanceled()) {
                    synchronized (this.lock) {
                        // Only the null check runs under lock; the dispatch happens outside it, so
                        // the lock is not held while the executor runs.
                        if (((Callback2) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ListenerDispatch(this, 0));
                    return;
                }
                return;
            }
            case 1: {
                synchronized (this.lock) {
                    if (((OnCompleteListener) this.listener) == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchRunnable2(14, this, task));
                return;
            }
            case 2: {
                // A failure here means the task is neither successful nor cancelled.
                if (task.isSuccessful() || task.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                    if (((ErrorCallback) this.listener) == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchRunnable2(15, this, task));
                return;
            }
            case 3: {
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((SuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DispatchRunnable2(17, this, task));
                    return;
                }
                return;
            }
            default: {
                // No listener check: kind 4 cannot be cancelled, so its listener is never cleared.
                this.executor.execute(new DispatchRunnable2(19, this, task));
                return;
            }
        }
    }

    @Override
    public void onCanceled() {
        ((TaskSource) this.listener).setCanceled();
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0: {
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            }
            case 1: {
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            }
            case 2: {
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            }
            case 3: {
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            }
            default: {
                // Kind 4 has no detachable listener, so cancelling it is refused.
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskSource) this.listener).setException(exception);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskSource) this.listener).setResult(obj);
    }
}
