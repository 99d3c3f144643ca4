/*
 * Draws and drives fast-scroll thumbs and tracks over a RecyclerView, vertical and horizontal. The
 * constructor registers it as an item decoration, as an item-touch listener and, through a
 * ScrollThumbListener, as a scroll listener. Visibility runs through two state machines: state (0,
 * 1, or 2 while the thumb is pressed) is changed by setState, which shows the bars and posts
 * hideRunnable, and animationState is changed by show and the animator listeners. onDrawOver
 * paints only while animationState is nonzero and the cached view size still matches. scrollTo
 * converts a thumb drag into a pixel scroll delta.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FastScrollerDecoration extends ItemDecorationBase {

    public static final int[] PRESSED_STATE_SET = { android.R.attr.state_pressed };
    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * The thumb position and length fields are read by the hit tests and onDrawOver. Their center
     * and length are never assigned in the code here.
     */
    public int verticalThumbHeight;
    public int verticalThumbCenterY;
    public float verticalDragY;
    public int horizontalThumbWidth;
    public int horizontalThumbCenterX;
    public float horizontalDragX;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int state;
    public int dragState;
    /**
     * Each two-element array holds the start and end of the bar's range, and scrollTo divides by
     * its length.
     */
    public final int[] verticalRange;
    public final int[] horizontalRange;
    public final ValueAnimator animator;
    /**
     * 0 means hidden, and show restarts only from 0 or 3. It leaves 1 and 2 alone.
     */
    public int animationState;
    public final DispatchRunnable hideRunnable;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int scrollbarMinimumRange;
    public final int margin;
    public RecyclerView recyclerView;

    public FastScrollerDecoration(final RecyclerView recyclerView, final StateListDrawable drawable, final Drawable drawable2, final StateListDrawable drawable3, final Drawable drawable4, final int n, final int scrollbarMinimumRange, final int margin) {
        this.recyclerViewWidth = 0;
        this.recyclerViewHeight = 0;
        this.needVerticalScrollbar = false;
        this.needHorizontalScrollbar = false;
        this.state = 0;
        this.dragState = 0;
        this.verticalRange = new int[2];
        this.horizontalRange = new int[2];
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animationState = 0;
        this.hideRunnable = new DispatchRunnable(this, 6);
        final ScrollThumbListener scrollListener = new ScrollThumbListener(this);
        this.verticalThumbDrawable = drawable;
        this.verticalTrackDrawable = drawable2;
        this.horizontalThumbDrawable = drawable3;
        this.horizontalTrackDrawable = drawable4;
        this.verticalThumbWidth = Math.max(n, drawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(n, drawable2.getIntrinsicWidth());
        // Both horizontal sizes use getIntrinsicWidth of their drawables. n is a floor that every
        // thumb and track size respects.
        this.horizontalThumbHeight = Math.max(n, drawable3.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(n, drawable4.getIntrinsicWidth());
        this.scrollbarMinimumRange = scrollbarMinimumRange;
        this.margin = margin;
        // Only the vertical drawables are set to full opacity here.
        drawable.setAlpha(255);
        drawable2.setAlpha(255);
        this.animator.addListener(new ScrollbarAnimatorListener(this));
        this.animator.addUpdateListener(new AnimatorUpdateHandler(this, 2));
        // detach from the previous RecyclerView before attaching to the new one
        final RecyclerView previous = this.recyclerView;
        // this.recyclerView is still null at this point in the constructor. A null argument
        // therefore returns early and leaves the decoration unattached, and any other argument
        // skips the removal branch.
        if (previous == recyclerView) {
            return;
        }
        if (previous != null) {
            final ArrayList decorations = previous.mItemDecorations;
            final RecyclerView.LayoutManager layout = previous.mLayout;
            if (layout != null) {
                // Removing a decoration during layout or scroll throws IllegalStateException
                // through this assertion.
                layout.assertNotInLayoutOrScroll("Cannot remove item decoration during a scroll  or layout");
            }
            decorations.remove(this);
            if (decorations.isEmpty()) {
                // With no decorations left, the view skips drawing unless it shows overscroll
                // effects.
                previous.setWillNotDraw(previous.getOverScrollMode() == View.OVER_SCROLL_NEVER);
            }
            previous.markItemDecorInsetsDirty();
            previous.requestLayout();
            final RecyclerView current = this.recyclerView;
            current.mOnItemTouchListeners.remove(this);
            if (current.mInterceptingOnItemTouchListener == this) {
                current.mInterceptingOnItemTouchListener = null;
            }
            final ArrayList scrollListeners = this.recyclerView.mScrollListeners;
            if (scrollListeners != null) {
                scrollListeners.remove(scrollListener);
            }
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        // Attaching happens in this order: store the view, add the decoration, then the touch
        // listener, then the scroll listener.
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(this);
        this.recyclerView.mOnItemTouchListeners.add(this);
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Scales the drag distance by how far the content can scroll. Example: range [100, 500]
     * (length 400), scrollRange 2000 and viewLength 400 give maxOffset 1600. A drag from 200 to
     * 300 gives delta 100 / 400 * 1600 = 400. With scrollOffset 1000, newOffset is 1400 and 400 is
     * returned. With scrollOffset 1300, the 1700 is out of range and the whole move is dropped
     * rather than clamped.
     */
    public static int scrollTo(final float oldDragPosition, final float newDragPosition, final int[] scrollbarRange, final int scrollRange, final int scrollOffset, final int viewLength) {
        final int rangeLength = scrollbarRange[1] - scrollbarRange[0];
        // A zero-length range returns 0 before the division.
        if (rangeLength == 0) {
            return 0;
        }
        final int maxOffset = scrollRange - viewLength;
        final int delta = (int)((newDragPosition - oldDragPosition) / rangeLength * maxOffset);
        final int newOffset = scrollOffset + delta;
        if (newOffset < maxOffset && newOffset >= 0) {
            return delta;
        }
        return 0;
    }
    
    public final boolean isPointInsideHorizontalThumb(final float x, final float y) {
        // The point must lie in the bottom strip as tall as the thumb. The horizontal check is
        // inclusive at both ends, around the center, with half the width found by integer
        // division.
        if (y >= this.recyclerViewHeight - this.horizontalThumbHeight) {
            final int centerX = this.horizontalThumbCenterX;
            final int thumbWidth = this.horizontalThumbWidth;
            if (x >= centerX - thumbWidth / 2 && x <= thumbWidth / 2 + centerX) {
                return true;
            }
        }
        return false;
    }
    
    public final boolean isPointInsideVerticalThumb(final float x, final float y) {
        final WeakHashMap map = ViewCompat.viewMap;
        final int layoutDirection = this.recyclerView.getLayoutDirection();
        final int thumbWidth = this.verticalThumbWidth;
        // A layout direction of 1 is RTL, where the thumb sits at the left edge. Otherwise it sits
        // at the right edge.
        if (layoutDirection == 1) {
            if (x > thumbWidth) {
                return false;
            }
        }
        else if (x < this.recyclerViewWidth - thumbWidth) {
            return false;
        }
        final int centerY = this.verticalThumbCenterY;
        final int halfHeight = this.verticalThumbHeight / 2;
        // The vertical check is inclusive at both ends, centered on verticalThumbCenterY.
        return y >= centerY - halfHeight && y <= halfHeight + centerY;
    }
    
    /**
     * The checks compare the new state with this.state before it is overwritten at the end.
     * Updating the field earlier would break the transitions into and out of 2.
     */
    public final void setState(final int state) {
        final DispatchRunnable hideRunnable = this.hideRunnable;
        final StateListDrawable thumb = this.verticalThumbDrawable;
        // Entering 2 shows the pressed drawable state and cancels any pending hide while dragging.
        if (state == 2 && this.state != 2) {
            thumb.setState(PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(hideRunnable);
        }
        // State 0 only requests a redraw, and every other state starts the show animation.
        if (state == 0) {
            this.recyclerView.invalidate();
        }
        else {
            this.show();
        }
        // Leaving 2 restores the normal drawable state and schedules a hide after 1200 ms.
        // Entering 1 instead schedules it after 1500 ms, and any earlier post is removed first so
        // only one stays pending.
        if (this.state == 2 && state != 2) {
            thumb.setState(EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(hideRunnable);
            this.recyclerView.postDelayed(hideRunnable, 1200);
        }
        else if (state == 1) {
            this.recyclerView.removeCallbacks(hideRunnable);
            this.recyclerView.postDelayed(hideRunnable, 1500);
        }
        this.state = state;
    }
    
    public final void show() {
        final int animationState = this.animationState;
        final ValueAnimator animator = this.animator;
        // States 1 and 2 return without change. State 3 cancels the running animator before
        // restarting.
        if (animationState != 0) {
            if (animationState != 3) {
                return;
            }
            animator.cancel();
        }
        this.animationState = 1;
        // Starting from the current animated value continues from wherever a running fade stopped
        // instead of jumping. The cast assumes the animator has produced a Float value.
        animator.setFloatValues((Float) animator.getAnimatedValue(), 1.0f);
        animator.setDuration(500L);
        animator.setStartDelay(0L);
        animator.start();
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView view, final RecyclerState recyclerState) {
        final int width = this.recyclerViewWidth;
        final View recycler = this.recyclerView;
        // A size change is handled at the end of this method. Nothing is drawn on that frame; the
        // new size is stored, and setState(0) requests a redraw.
        if (width == recycler.getWidth() && this.recyclerViewHeight == recycler.getHeight()) {
            if (this.animationState != 0) {
                if (this.needVerticalScrollbar) {
                    final int viewWidth = this.recyclerViewWidth;
                    final int thumbWidth = this.verticalThumbWidth;
                    final int left = viewWidth - thumbWidth;
                    final int centerY = this.verticalThumbCenterY;
                    final int thumbHeight = this.verticalThumbHeight;
                    final int top = centerY - thumbHeight / 2;
                    final Drawable thumb = this.verticalThumbDrawable;
                    thumb.setBounds(0, 0, thumbWidth, thumbHeight);
                    final int trackWidth = this.verticalTrackWidth;
                    final int viewHeight = this.recyclerViewHeight;
                    final Drawable track = this.verticalTrackDrawable;
                    track.setBounds(0, 0, trackWidth, viewHeight);
                    final WeakHashMap map = ViewCompat.viewMap;
                    // In RTL, the track is drawn at x = 0. The thumb is mirrored with scale(-1, 1)
                    // after translating by its width, so it still covers 0 to thumbWidth. The
                    // translations are then undone in reverse order so later drawing gets an
                    // unshifted canvas.
                    if (recycler.getLayoutDirection() == 1) {
                        track.draw(canvas);
                        canvas.translate((float) thumbWidth, (float) top);
                        canvas.scale(-1.0f, 1.0f);
                        thumb.draw(canvas);
                        canvas.scale(-1.0f, 1.0f);
                        canvas.translate((float) (-thumbWidth), (float) (-top));
                    }
                    else {
                        // In LTR, the canvas moves to the right edge for the track, then down to
                        // the thumb top, and both moves are undone together.
                        canvas.translate((float) left, 0.0f);
                        track.draw(canvas);
                        canvas.translate(0.0f, (float) top);
                        thumb.draw(canvas);
                        canvas.translate((float) (-left), (float) (-top));
                    }
                }
                // The horizontal track spans the full view width along the bottom strip, and the
                // thumb is offset by its left edge, found from centerX.
                if (this.needHorizontalScrollbar) {
                    final int viewHeight = this.recyclerViewHeight;
                    final int thumbHeight = this.horizontalThumbHeight;
                    final int top = viewHeight - thumbHeight;
                    final int centerX = this.horizontalThumbCenterX;
                    final int thumbWidth = this.horizontalThumbWidth;
                    final int left = centerX - thumbWidth / 2;
                    final Drawable thumb = this.horizontalThumbDrawable;
                    thumb.setBounds(0, 0, thumbWidth, thumbHeight);
                    final int viewWidth = this.recyclerViewWidth;
                    final int trackHeight = this.horizontalTrackHeight;
                    final Drawable track = this.horizontalTrackDrawable;
                    track.setBounds(0, 0, viewWidth, trackHeight);
                    canvas.translate(0.0f, (float) top);
                    track.draw(canvas);
                    canvas.translate((float) left, 0.0f);
                    thumb.draw(canvas);
                    canvas.translate((float) (-left), (float) (-top));
                }
            }
            return;
        }
        this.recyclerViewWidth = recycler.getWidth();
        this.recyclerViewHeight = recycler.getHeight();
        this.setState(0);
    }
}
