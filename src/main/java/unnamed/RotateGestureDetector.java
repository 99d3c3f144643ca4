/*
 * A two-pointer touch handler for gesture type 14 that tracks how far the midpoint of the first
 * two pointers moves sideways. analyzeMovement adds the change in that midpoint's x between the
 * previous and current events to accumulatedX. canExecute needs the accumulated amount to reach
 * minSlop and the base class to agree. isSloppyGesture rejects the pair unless the line joining
 * the pointers is within angleSlop degrees of vertical, and resetState clears the accumulated
 * amount.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;

public final class RotateGestureDetector extends VelocityTrackingTouchHandler {
    /**
     * A single static set holding only type 14, shared by every instance and returned from
     * handledTypes.
     */
    public static final HashSet POINTER_IDS = new HashSet();
    public float angleSlop;
    public float minSlop;
    public float accumulatedX;

    static {
        POINTER_IDS.add(14);
    }

    @Override
    public final boolean canExecute(int gestureType) {
        // The base class is always asked about type 14, whatever gestureType is passed in.
        return Math.abs(accumulatedX) >= minSlop && super.canExecute(14);
    }

    @Override
    public final boolean analyzeMovement() {
        MotionEvent current = this.currentEvent;
        ArrayList pointerIds = this.pointerIdList;
        float firstX = current.getX(current.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        MotionEvent current1 = this.currentEvent;
        float currentFocalX = (current1.getX(current1.findPointerIndex(((Integer) pointerIds.get(1)).intValue())) + firstX) / 2.0F;
        MotionEvent previous = this.previousEvent;
        float previousFirstX = previous.getX(previous.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        MotionEvent previous1 = this.previousEvent;
        // The change is the previous midpoint x minus the current one, so leftward movement counts
        // as positive. For example, a previous midpoint of 100 and a current one of 90 add 10.
        float deltaX = (previous1.getX(previous1.findPointerIndex(((Integer) pointerIds.get(1)).intValue())) + previousFirstX) / 2.0F - currentFocalX;
        this.accumulatedX += deltaX;
        if (isInProgress && deltaX != 0.0F) {
            ListenerGuard.verify(listener);
            throw null;
        }
        if (canExecute(14)) {
            ListenerGuard.verify(listener);
            throw null;
        }
        return false;
    }

    @Override
    public final boolean isSloppyGesture() {
        if (!super.isSloppyGesture()) {
            ArrayList pointerIds = this.pointerIdList;
            PointerPair pair = new PointerPair((Integer) pointerIds.get(0), (Integer) pointerIds.get(1));
            FloatQuad distance = (FloatQuad) pointerDistances.get(pair);
            // the fingers' line must stay close enough to vertical
            if (Math.abs(Math.toDegrees(Math.abs(Math.atan2(distance.getY2(), distance.getX2()))) - 90.0) <= angleSlop) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void resetState() {
        accumulatedX = 0.0F;
    }

    @Override
    public final void gestureStopped() {
        super.gestureStopped();
        ListenerGuard.verify(listener);
        throw null;
    }

    @Override
    public final HashSet handledTypes() {
        return POINTER_IDS;
    }

    public RotateGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }
}
