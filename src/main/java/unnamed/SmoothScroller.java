/*
 * Runs a RecyclerView smooth scroll one animation frame at a time until a target adapter position
 * is reached. Each onAnimation call receives the distance just scrolled and checks whether the
 * target view has been laid out. If it has not, the call refills the shared SmoothScrollAction
 * with the next scroll step or with a jump to the position. The subclass's onTargetFound supplies
 * the final adjustment once the target view is found. Both the per-frame stepping and stop cast
 * this to LinearSmoothScroller, so concrete subclasses must extend it; stop releases the layout
 * manager and RecyclerView references.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScroller {
    public RecyclerView recyclerView;
    public androidx.recyclerview.widget.f layoutManager;
    /**
     * When set, the next frame first nudges the RecyclerView toward the target before checking for
     * its view.
     */
    public boolean pendingInitialRun;
    public boolean running;
    public View targetView;

    public final SmoothScrollAction action;
    public boolean canceled;
    public int targetPosition = -1;

    public SmoothScroller() {
        // jumpToPosition starts at -1, which onAnimation reads as no pending jump because it only
        // tests for values of zero or more.
        SmoothScrollAction newAction = new SmoothScrollAction();
        newAction.jumpToPosition = -1;
        newAction.changed = false;
        newAction.updateCount = 0;
        newAction.dx = 0;
        newAction.dy = 0;
        newAction.duration = Integer.MIN_VALUE;
        newAction.interpolator = null;
        this.action = newAction;
    }

    public abstract void onTargetFound(View view, SmoothScrollAction action);

    /**
     * Works only when the layout manager implements ScrollVectorProvider; otherwise it logs a
     * warning and returns null, which callers treat as no known direction.
     */
    public PointF computeScrollVector(int targetPosition) {
        Object layoutManager = this.layoutManager;
        if (layoutManager instanceof ScrollVectorProvider) {
            return ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(targetPosition);
        }
        io.sentry.android.core.w0.l("RecyclerView",
                "You should override computeScrollVectorForPosition when the LayoutManager does not implement " + ScrollVectorProvider.class.getCanonicalName());
        return null;
    }

    public final void onAnimation(int dx, int dy) {
        RecyclerView recyclerView = this.recyclerView;
        if (this.targetPosition == -1 || recyclerView == null) {
            stop();
        }
        // On the first frame, before the target view is known, only the sign of each vector
        // component is passed on; a vector of (0, -250) becomes (0, -1).
        if (this.pendingInitialRun && this.targetView == null && this.layoutManager != null) {
            PointF computeScrollVector = computeScrollVector(this.targetPosition);
            if (computeScrollVector != null) {
                float vectorX = computeScrollVector.x;
                if (vectorX != 0.0f || computeScrollVector.y != 0.0f) {
                    recyclerView.b0((int) Math.signum(vectorX), (int) Math.signum(computeScrollVector.y), null);
                }
            }
        }
        this.pendingInitialRun = false;
        View view = this.targetView;
        SmoothScrollAction smoothScrollAction = this.action;
        if (view != null) {
            // On a matching position, the subclass fills the action, the action is applied to the
            // RecyclerView, and scrolling stops; a different position means the view scrolled
            // past, so it is forgotten.
            if (RecyclerView.H(view) == this.targetPosition) {
                View foundView = this.targetView;
                RecyclerViewState recyclerViewState = recyclerView.Q0;
                onTargetFound(foundView, smoothScrollAction);
                smoothScrollAction.runIfNeeded(recyclerView);
                stop();
            } else {
                io.sentry.android.core.w0.d("RecyclerView", "Passed over target position while smooth scrolling.");
                this.targetView = null;
            }
        }
        if (this.running) {
            RecyclerViewState state = recyclerView.Q0;
            LinearSmoothScroller linearSmoothScroller = (LinearSmoothScroller) this;
            if (linearSmoothScroller.recyclerView.m.getChildCount() == 0) {
                linearSmoothScroller.stop();
            } else {
                // Remaining distance is reduced by the distance just scrolled and set to zero once
                // it reaches or crosses zero, which a non-positive product detects: 100 minus 30
                // leaves 70, while 100 minus 120 gives -20 and becomes 0.
                int oldDx = linearSmoothScroller.remainingDx;
                int newDx = oldDx - dx;
                if (oldDx * newDx <= 0) {
                    newDx = 0;
                }
                linearSmoothScroller.remainingDx = newDx;
                int oldDy = linearSmoothScroller.remainingDy;
                int newDy = oldDy - dy;
                if (oldDy * newDy <= 0) {
                    newDy = 0;
                }
                linearSmoothScroller.remainingDy = newDy;
                // With both axes exhausted, the direction is normalized and a new step of 10000
                // units is planned, then scaled by 1.2 in distance and time: vector (3, 4) has
                // length 5, giving (0.6, 0.8), remaining 6000 and 8000, and action dx 7200 and dy
                // 9600.
                if (newDx == 0 && newDy == 0) {
                    PointF scrollVector = linearSmoothScroller.computeScrollVector(linearSmoothScroller.targetPosition);
                    if (scrollVector != null) {
                        float x = scrollVector.x;
                        if (x != 0.0f || scrollVector.y != 0.0f) {
                            float y = scrollVector.y;
                            float length = (float) Math.sqrt((x * x) + (y * y));
                            float normX = scrollVector.x / length;
                            scrollVector.x = normX;
                            float normY = scrollVector.y / length;
                            scrollVector.y = normY;
                            linearSmoothScroller.targetVector = scrollVector;
                            linearSmoothScroller.remainingDx = (int) (normX * 10000.0f);
                            linearSmoothScroller.remainingDy = (int) (normY * 10000.0f);
                            int time = linearSmoothScroller.calculateTimeForScrolling(10000);
                            int scaledDx = (int) (linearSmoothScroller.remainingDx * 1.2f);
                            int scaledDy = (int) (linearSmoothScroller.remainingDy * 1.2f);
                            smoothScrollAction.dx = scaledDx;
                            smoothScrollAction.dy = scaledDy;
                            smoothScrollAction.duration = (int) (time * 1.2f);
                            smoothScrollAction.interpolator = linearSmoothScroller.interpolator;
                            smoothScrollAction.changed = true;
                        } else {
                            // A zero direction cannot be stepped toward, so the action jumps
                            // straight to the target position and scrolling stops; the null case
                            // below does the same.
                            smoothScrollAction.jumpToPosition = linearSmoothScroller.targetPosition;
                            linearSmoothScroller.stop();
                        }
                    } else {
                        smoothScrollAction.jumpToPosition = linearSmoothScroller.targetPosition;
                        linearSmoothScroller.stop();
                    }
                }
            }
            // The jump flag is read before runIfNeeded applies the action; when a jump was
            // requested and scrolling continues, the initial-run step is re-armed and
            // recyclerView.N0.a() is called.
            boolean hadJumpTarget = smoothScrollAction.jumpToPosition >= 0;
            smoothScrollAction.runIfNeeded(recyclerView);
            if (hadJumpTarget && this.running) {
                this.pendingInitialRun = true;
                recyclerView.N0.a();
            }
        }
    }

    public final void stop() {
        // Repeated calls do nothing more, because only the first call while running does any work.
        if (!this.running) {
            return;
        }
        this.running = false;
        LinearSmoothScroller linearSmoothScroller = (LinearSmoothScroller) this;
        linearSmoothScroller.remainingDy = 0;
        linearSmoothScroller.remainingDx = 0;
        linearSmoothScroller.targetVector = null;
        this.recyclerView.Q0.targetPosition = -1;
        this.targetView = null;
        this.targetPosition = -1;
        this.pendingInitialRun = false;
        // The layout manager is notified before its reference is cleared, since this call needs
        // it; recyclerView must also be non-null here, because its Q0 target is reset above.
        this.layoutManager.onSmoothScrollerStopped(this);
        this.layoutManager = null;
        this.recyclerView = null;
    }
}
