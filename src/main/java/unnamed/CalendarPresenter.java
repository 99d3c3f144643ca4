/*
 * Presenter tied to a lifecycle that owns a frame scheduler, a tick runner and a pending list for
 * a calendar source. Only stop and destroy do work: stop cancels the scheduler and destroy
 * releases it.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class CalendarPresenter implements Lifecycle {
    public final CalendarSource repository;

    public final FrameScheduler scheduler;

    public Handler handler;

    public boolean active;

    public final MainThreadRunner tickRunnable;

    public final ArrayList pendingItems;

    public CalendarPresenter(CalendarSource repository) {
        this.repository = repository;
        this.scheduler = new FrameScheduler(new MainThreadRunner(this, 0));
        this.active = true;
        this.tickRunnable = new MainThreadRunner(this, 1);
        this.pendingItems = new ArrayList();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        FrameScheduler frameScheduler = this.scheduler;
        PendingCallback pending = frameScheduler.pending;
        if(pending != null) {
            // When a pending callback exists, its handlers are updated before the scheduler is
            // cancelled; with none, the scheduler is only cancelled.
            pending.updateHandlers();
            frameScheduler.cancel();
        }
        else {
            frameScheduler.cancel();
        }
    }

    @Override
    public final void onDestroy() {
        FrameScheduler frameScheduler = this.scheduler;
        frameScheduler.release();
    }
}
