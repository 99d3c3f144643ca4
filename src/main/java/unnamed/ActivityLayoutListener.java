/*
 * Runs a refresh step on the main thread whenever the activity's view tree finishes a layout pass.
 * onGlobalLayout forwards to refreshStatusBar. That method runs a DispatchRunnable directly when
 * already on the main looper's thread, and otherwise posts it to mainHandler. Both methods do
 * nothing once this listener is in FailureRegistry.reportedThrowables, and pass any throwable to
 * FailureRegistry.reportCrash.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Handler mainHandler;

    public final WeakReference activityRef;

    public final AtomicBoolean refreshed;

    public static final HashMap refreshCounts = new HashMap();

    public ActivityLayoutListener(Activity activity) {
        // Held weakly so that this listener, once registered on a view tree, does not by itself
        // keep the activity from being collected.
        this.activityRef = new WeakReference(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.refreshed = new AtomicBoolean(false);
    }

    public final void refreshStatusBar() {
        if (FailureRegistry.reportedThrowables.contains(this)) {
            return;
        }
        try {
            DispatchRunnable runnable = new DispatchRunnable(this, 14);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                this.mainHandler.post(runnable);
            }
        } catch (Throwable th) {
            FailureRegistry.reportCrash(this, th);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (FailureRegistry.reportedThrowables.contains(this)) {
            return;
        }
        try {
            refreshStatusBar();
        } catch (Throwable th) {
            FailureRegistry.reportCrash(this, th);
        }
    }
}
