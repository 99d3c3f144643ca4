/*
 * Turns touches near the edges of a view into a scroll velocity for a NestedRecycler. onTouch
 * works out a velocity for each axis from how deep the pointer sits inside an edge zone and stores
 * it in the shared FlingScroller. If the list can still move that way, it marks the run as
 * scrolling and posts or runs a DispatchRunnable. Up or cancel calls updateScrollState to record
 * the ramp-down. The per-axis arrays use index 0 for horizontal and 1 for vertical, and nothing
 * happens until enabled is set.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class AutoScrollListener implements View.OnTouchListener {
    /**
     * Copied into delayMillis, so the first scroll step of a gesture waits one tap timeout after
     * the pointer enters an edge zone.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final NestedRecycler target;

    public final NestedRecycler listView;

    /**
     * Starts false; while it stays false, onTouch ignores every event.
     */
    public boolean enabled;

    public boolean touchActive;

    /**
     * Set true when a scroll run starts. While it is true, updateScrollState only clears scrolling
     * and records no ramp-down.
     */
    public boolean animationRunning;

    public boolean scrolling;

    /**
     * Cleared on ACTION_DOWN and set after the first start, so later starts in the same gesture
     * run at once instead of waiting delayMillis.
     */
    public boolean delayPending;

    public DispatchRunnable scrollRunnable;

    public final FlingScroller scrollState;

    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    /**
     * Fraction of the view's width or height that counts as an edge zone; 0.2 on both axes.
     */
    public final float[] edgeRatio = {0.0f, 0.0f};

    /**
     * Cap in pixels on the edge zone width; Float.MAX_VALUE means no cap.
     */
    public final float[] maxEdge = {Float.MAX_VALUE, Float.MAX_VALUE};

    /**
     * Multiplied by the target's width or height to give the peak speed before clamping.
     */
    public final float[] accelerationRate = {0.0f, 0.0f};

    /**
     * Lowest magnitude of any nonzero result, in pixels per millisecond.
     */
    public final float[] minVelocity = {0.0f, 0.0f};

    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};

    public final int delayMillis;

    /**
     * Chooses the formula in computeEdgeDistance; fixed at 1 by the constructor.
     */
    @SuppressWarnings("SameParameterValue")
    public final int edgeType;

    public AutoScrollListener(NestedRecycler target) {
        final FlingScroller scroller = new FlingScroller();
        scroller.startTime = Long.MIN_VALUE;
        scroller.lastTime = -1L;
        scroller.deltaTime = 0L;
        scrollState = scroller;
        this.target = target;
        // Uses the system display density, not the target's own context.
        final float v = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5f rounds to the nearest pixel before truncation. With density 2.0 this gives
        // 3150 and 630 px/s, which become 3.15 and 0.63 px/ms below.
        final int maxVel = (int) (1575.0f * v + 0.5f);
        final int minVel = (int) (315.0f * v + 0.5f);
        final float maxVelErrorAdj = maxVel / 1000.0f;
        final float minVelErrorAdj = minVel / 1000.0f;

        maxVelocity[0] = maxVelErrorAdj;
        maxVelocity[1] = maxVelErrorAdj;
        minVelocity[0] = minVelErrorAdj;
        minVelocity[1] = minVelErrorAdj;
        edgeType = 1;
        maxEdge[0] = Float.MAX_VALUE;
        maxEdge[1] = Float.MAX_VALUE;
        edgeRatio[0] = 0.2f;
        edgeRatio[1] = 0.2f;
        accelerationRate[0] = 0.001f;
        accelerationRate[1] = 0.001f;
        delayMillis = AutoScrollListener.tapTimeout;
        // Both ramps last 500 ms.
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        listView = target;
    }

    /**
     * max is tested first, so if min exceeds max the result is max; clamp(5, 10, 3) returns 3.
     */
    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        } else if (n < min) {
            return min;
        } else {
            return n;
        }
    }

    /**
     * Worked case with a 1000 px tall view and target and density 2.0: the edge zone is 200 px. At
     * y = 950 the near-start strength is 0 and the far-end strength is 1 - 50/200 = 0.75, so the
     * difference is 0.75. The interpolator squares it to 0.5625 and multiplies by delta 1.0;
     * clamping to [0.63, 3.15] then returns 0.63, a positive scroll toward the end.
     */
    public final float computeScrollDelta(int direction, float viewExtent, float viewSize, float listExtent) {
        float edge = edgeRatio[direction] * viewSize;
        final float outEdge = clamp(edge, 0.0f, maxEdge[direction]);
        final float distFromEdge = computeEdgeDistance(viewExtent, outEdge);
        // The far-end strength minus the near-start strength: positive scrolls toward the end of
        // the axis, negative toward its start.
        final float distFromCenter = computeEdgeDistance(viewSize - viewExtent, outEdge) - distFromEdge;
        float interpolatedValue;

        // Only the magnitude goes through the interpolator; the sign is restored afterwards, so
        // both directions accelerate alike.
        if (distFromCenter < 0) {
            interpolatedValue = -interpolator.getInterpolation(-distFromCenter);
            interpolatedValue = clamp(interpolatedValue, -1.0f, 1.0f);
        } else if (distFromCenter > 0.0f) {
            interpolatedValue = interpolator.getInterpolation(distFromCenter);
            interpolatedValue = clamp(interpolatedValue, -1.0f, 1.0f);
        } else {
            interpolatedValue = 0.0f;
        }

        if (interpolatedValue == 0.0f) {
            return 0.0f;
        } else {
            final float acceleration = accelerationRate[direction];
            final float minVel = minVelocity[direction];
            final float maxVel = maxVelocity[direction];
            // Peak speed for this axis, scaled by the target's size.
            final float delta = acceleration * listExtent;

            if (interpolatedValue > 0.0f) {
                // Any nonzero result is pushed up to at least minVel and held under maxVel in
                // magnitude.
                return clamp(interpolatedValue * delta, minVel, maxVel);
            } else {
                return -clamp(-interpolatedValue * delta, minVel, maxVel);
            }
        }
    }

    /**
     * The first argument is a distance from one edge, not a size. Inside the zone it returns 1 -
     * d/edge, which is 0 at the zone's inner boundary and 1 at the edge; e.g. d = 50 and edge =
     * 200 give 0.75. A zero edge returns 0 and so avoids dividing by zero.
     */
    public final float computeEdgeDistance(float viewSize, float outEdge) {
        if (outEdge == 0.0f) {
            return 0.0f;
        } else {
            switch (edgeType) {
                case 0:
                case 1: {
                    if (viewSize < outEdge) {
                        // A negative distance means the pointer is outside the view. With edgeType
                        // 1 that counts as full strength only while a scroll run is active;
                        // otherwise it gives 0.
                        if (viewSize >= 0) {
                            return 1.0f - viewSize / outEdge;
                        } else if (scrolling && edgeType == 1) {
                            return 1.0f;
                        }
                    }
                    break;
                }
                case 2: {
                    // With type 2 only points outside the view count, and the strength grows past
                    // 1 the farther out they are.
                    if (viewSize < 0.0f) {
                        return viewSize / -outEdge;
                    }
                    break;
                }
            }

        }
        return 0.0f;
    }

    /**
     * Called on up or cancel. It takes the time since startTime, clamps it to [0,
     * rampDownDuration], and stores stopValue from computeOffset(now) and lastTime. With a 500 ms
     * ramp, 120 ms elapsed stays 120, 800 becomes 500 and a negative value becomes 0.
     */
    public final void updateScrollState() {
        if (animationRunning) {
            scrolling = false;
            return;
        }

        final FlingScroller scrollState = this.scrollState;
        final long now = AnimationUtils.currentAnimationTimeMillis();
        final int elapsed = (int) (now - scrollState.startTime);
        // Clamp the elapsed time into [0, rampDownDuration].
        final int rampDown = scrollState.rampDownDuration;
        int effectiveRampDown = 0;
        if (elapsed > rampDown) {
            effectiveRampDown = rampDown;
        } else if (elapsed >= 0) {
            effectiveRampDown = elapsed;
        }
        scrollState.effectiveRampDown = effectiveRampDown;
        scrollState.stopValue = scrollState.computeOffset(now);
        scrollState.lastTime = now;
    }

    /**
     * Only the vertical velocity is checked. A zero velocityY gives 0/0 = NaN, which casts to 0,
     * so the result is false; an empty list also gives false.
     */
    public final boolean canScrollFurther() {
        final FlingScroller ss = scrollState;
        final float vy = ss.velocityY;
        final float absVy = Math.abs(vy);

        final int dy = (int) (vy / absVy);
        Math.abs(ss.velocityX);

        if (dy != 0) {
            final NestedRecycler listView = this.listView;
            final int count = listView.getCount();

            if (count != 0) {
                final int childCount = listView.getChildCount();
                final int firstPosition = listView.getFirstVisiblePosition();

                if (dy > 0) {
                    // Scrolling down is possible while items lie past the last visible child or
                    // while the last child's bottom extends below the list.
                    if (firstPosition + childCount < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                        return true;
                    }
                } else if(dy < 0) {
                    // Scrolling up stops only when position 0 is visible and its top is not above
                    // the list's top.
                    if (firstPosition <= 0 && listView.getChildAt(0).getTop() >= 0) {
                        return false;
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The masked actions are 0 down, 2 move, 1 up and 3 cancel. Down falls through into move, so
     * the first touch also sets a velocity. The method always returns false, so the view still
     * receives every event.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (enabled) {
            switch (event.getActionMasked()) {
                case 0: {
                    touchActive = true;
                    delayPending = false;
                }
                case 2: {
                    final float vx = computeScrollDelta(0, event.getX(), view.getWidth(), target.getWidth());
                    final float vy = computeScrollDelta(1, event.getY(), view.getHeight(), target.getHeight());
                    final FlingScroller s = scrollState;
                    s.velocityX = vx;
                    s.velocityY = vy;

                    // A run starts only once until scrolling is cleared, and only if the list can
                    // move in the vertical direction found.
                    if (!scrolling && canScrollFurther()) {
                        if (scrollRunnable == null) {
                            scrollRunnable = new DispatchRunnable(this, 2);
                        }
                        scrolling = true;
                        animationRunning = true;

                        // The first start in a gesture waits delayMillis on the animation
                        // timeline; once delayPending is set, later starts run the runnable at
                        // once.
                        if (!delayPending && delayMillis > 0) {
                            target.postOnAnimationDelayed(scrollRunnable, (long) delayMillis);
                        } else {
                            scrollRunnable.run();
                        }

                        delayPending = true;
                    }

                    break;
                }

                case 1:
                case 3: {
                    updateScrollState();
                    break;
                }
            }
        }

        return false;
    }
}
