/*
 * Abstract touch handler on lgc that records movement in a VelocityTracker while a drag is active
 * and keeps the final X and Y velocities when the drag ends. beginTracking starts a drag and
 * obtains a tracker if none is held. endTracking computes the velocities and recycles the tracker.
 * The a override feeds the tracker and calls the base, then ends the drag on cancel, or when a
 * lift leaves fewer pointers than d() requires. Subclasses supply the pointer set.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.HashSet;
import java.util.Set;

public abstract class VelocityTrackingTouchHandler extends lgc {
    public final Set activePointers;
    public boolean dragging;
    public boolean pendingReset;
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;

    public VelocityTrackingTouchHandler(Context context, rn0 gestureManager) {
        super(context, gestureManager);
        // An abstract method is called from the constructor, so subclass fields are not yet
        // initialized when createPointerSet runs.
        this.activePointers = this.createPointerSet();
    }

    @Override
    public boolean a(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // DOWN, POINTER_DOWN, POINTER_UP and CANCEL reset the base state
        if(action == 0 || action == 5 || action == 6 || action == 3) {
            this.g();
        }

        // A pending reset ends the drag before this event is recorded, so the velocity reflects
        // only earlier movement.
        if(this.pendingReset) {
            this.pendingReset = false;
            this.g();
            this.endTracking();
        }

        VelocityTracker tracker = this.velocityTracker;
        if(tracker != null) {
            // Records this.d, not the motionEvent argument.
            tracker.addMovement(this.d);
        }

        boolean result = super.a(motionEvent);
        // For example, if d() returns 2 and l holds one entry after the base call, an UP or
        // POINTER_UP while dragging ends the drag and returns true whatever the base returned.
        if(action != 1 && action != 6) {
            // CANCEL while dragging ends the gesture
            if(action == 3 && this.dragging) {
                this.endTracking();
                return true;
            }
        } else if(this.l.size() < this.d() && this.dragging) {
            // UP or POINTER_UP leaving too few pointers ends the gesture
            this.endTracking();
            return true;
        }

        return result;
    }

    /**
     * An existing tracker is kept, so repeated calls add samples to the same tracker.
     */
    public final void beginTracking() {
        this.dragging = true;
        if(this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    public abstract HashSet createPointerSet();

    public void endTracking() {
        this.dragging = false;
        VelocityTracker tracker = this.velocityTracker;
        if(tracker != null) {
            // velocity in pixels per second
            tracker.computeCurrentVelocity(1000);
            this.velocityX = this.velocityTracker.getXVelocity();
            this.velocityY = this.velocityTracker.getYVelocity();
            // The tracker goes back to the system pool, so the field is set to null to stop later
            // addMovement calls; velocityX and velocityY stay readable.
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }

        this.g();
    }
}
