/*
 * Drag callback for a material SideSheetBehavior that only lets the sheet move horizontally. It
 * clamps the left edge to a range, keeps the top fixed, mirrors the sheet's left and right edges
 * into an outer view's margins while it moves, and on release picks target state 3 or 5 from
 * velocity and position and hands it to the behavior. Only the view referenced by the behavior's q
 * field can be captured.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;

public final class SideSheetDragCallback extends DragCallback {

    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sheet) {
        this.sideSheet = sheet;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int newLeft) {
        // newLeft is limited to the range given by the two bound calls, so a drag can never move
        // the sheet past them.
        return FlightUiHelper.clampInt(
                newLeft, sideSheet.b.R(), sideSheet.b.Q());
    }

    @Override
    public final int clampViewPositionVertical(View child, int newTop) {
        // Returning the current top keeps every drag purely horizontal.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // The horizontal drag range is the sum of the behavior's m and p values.
        return sideSheet.m + sideSheet.p;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // State 1 from the drag helper marks the start of a drag; the behavior state only changes
        // when its h flag is set.
        if (state == 1) {
            if (sideSheet.h) {
                sideSheet.setStateInternal(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View sheet, int left, int top) {
        // The outer view is held by reference and may be unset or gone, in which case no margins
        // are updated.
        Reference<View> viewReference = sideSheet.r;
        View outerSheet = null;
        if (viewReference != null) {
            outerSheet = viewReference.get();
        }
        if (outerSheet != null) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) outerSheet.getLayoutParams();
            if (layoutParams != null) {
                sideSheet.b.l0(layoutParams, sheet.getLeft(), sheet.getRight());
                // The params are set again after being edited so the view picks up the new
                // margins.
                outerSheet.setLayoutParams(layoutParams);
            }
        }
        if (!sideSheet.w.isEmpty()) {
            sideSheet.b.D(left);
            Iterator it = sideSheet.w.iterator();
            if (it.hasNext()) {
                throw ResourceAndStringUtils.createIteratorCastException(it);
            }
        }
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        int targetState;

        // A true result from this check on horizontal velocity alone decides state 3 before any
        // position test.
        if (sideSheet.b.Z(xVelocity)) {
            targetState = 3;
        } else {
            if (sideSheet.b.j0(child, xVelocity)) {
                // When j0 holds, state 5 is chosen if either further check passes, otherwise 3.
                if (sideSheet.b.c0(xVelocity, yVelocity) || sideSheet.b.b0(child)) {
                    targetState = 5;
                } else {
                    targetState = 3;
                }
            } else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                // settle towards whichever of the two positions is closer
                final int childLeft = child.getLeft();
                // For example, childLeft 100 with L() 0 and M() 300 gives distances 100 and 200,
                // so state 3; equal distances give 5.
                final int distToExpanded = Math.abs(childLeft - sideSheet.b.L());
                final int distToHidden = Math.abs(childLeft - sideSheet.b.M());
                if (distToExpanded < distToHidden) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else {
                // A non-zero fling that is more horizontal than vertical and matched none of the
                // checks above goes to state 5.
                targetState = 5;
            }
        }
        // Every release path ends here with the chosen state, so the sheet always settles after a
        // drag.
        sideSheet.b(child, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // When the behavior's i value is 1 no view is captured; otherwise only the exact view held
        // in q is.
        if (sideSheet.i == 1) {
            return false;
        } else {
            Reference<View> viewReference = sideSheet.q;
            if (viewReference != null && viewReference.get() == child) {
                return true;
            } else {
                return false;
            }
        }
    }
}
