/*
 * A Runnable that performs one of three jobs on a TransientBar, chosen by action. Action 0 lifts
 * the bar's view above the gesture inset by enlarging its bottom margin, 1 calls showView, and any
 * other value makes the view visible and animates it in. The entry animation either fades and
 * scales the view or slides it up from below, with listeners built on the host receiving its
 * updates and end events.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class ViewAnimationTask implements Runnable {

    public final int action;
    public final TransientBar host;

    public ViewAnimationTask(TransientBar host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        int action = this.action;
        TransientBar host = this.host;
        switch (action) {
            case 0: {
                // Does nothing until the host has a view.
                View contentView = host.view;
                if (contentView != null) {
                    WindowManager windowManager = (WindowManager) host.context.getSystemService("window");
                    Rect rect;
                    // From API 30 the window bounds come from DisplayCompat; older releases use
                    // the display's real size, which gives a rect anchored at 0,0.
                    if (Build.VERSION.SDK_INT >= 30) {
                        rect = DisplayCompat.getWindowBounds(windowManager);
                    } else {
                        Display display = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        display.getRealSize(point);
                        rect = new Rect();
                        rect.right = point.x;
                        rect.bottom = point.y;
                    }
                    int screenHeight = rect.height();
                    int[] locations = new int[2];
                    contentView.getLocationInWindow(locations);
                    int top = locations[1];
                    // This is the space between the view's bottom and the screen bottom, with the
                    // translation added back. For example, screen 2000, top 1800, height 150 and
                    // translation 0 give 50.
                    int bottomSpace = screenHeight - (contentView.getHeight() + top) + (int) contentView.getTranslationY();
                    int gestureInset = host.gestureInset;
                    // With enough room, only the inset is recorded and the margin is left alone.
                    if (bottomSpace >= gestureInset) {
                        host.appliedGestureInset = gestureInset;
                    } else {
                        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            io.sentry.android.core.w0.l(TransientBar.TAG,
                                    "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        } else {
                            int applied = host.appliedGestureInset = host.gestureInset;
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                            // Grows the margin by the shortfall: an inset of 80 with 50 of space
                            // adds 30.
                            params.bottomMargin = applied - bottomSpace + params.bottomMargin;
                            contentView.requestLayout();
                        }
                    }
                }
                return;
            }
            case 1:
                host.showView();
                return;
            default: {
                TransientBarLayout contentView1 = host.view;
                if (contentView1 != null) {
                    // 0 is View.VISIBLE; only a view already attached to a parent is made visible.
                    if (contentView1.getParent() != null) {
                        contentView1.setVisibility(0);
                    }
                    // Mode 1 runs a fade from 0 to 1 and a scale from 0.8 to 1 together over
                    // fadeDuration; every other mode slides.
                    if (contentView1.getAnimationMode() == 1) {
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        valueAnimator.setInterpolator(host.fadeInterpolator);
                        valueAnimator.addUpdateListener(new BarUpdateListener(host, 0));
                        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0.8F, 1.0F);
                        valueAnimator1.setInterpolator(host.scaleInterpolator);
                        valueAnimator1.addUpdateListener(new BarUpdateListener(host, 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(valueAnimator, valueAnimator1);
                        animatorSet.setDuration(host.fadeDuration);
                        animatorSet.addListener(new BarAnimatorListener(host, 3));
                        animatorSet.start();
                    } else {
                        int last = contentView1.getHeight();
                        ViewGroup.LayoutParams layoutParams = contentView1.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            last += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }
                        // The offset is the height plus the bottom margin, for example 150 + 30 =
                        // 180. It is set before the animator starts so the first frame already
                        // shows the view below its resting place, and the animation then brings it
                        // to 0 over slideDuration.
                        contentView1.setTranslationY(last);
                        ValueAnimator valueAnimator2 = new ValueAnimator();
                        valueAnimator2.setIntValues(last, 0);
                        valueAnimator2.setInterpolator(host.slideInterpolator);
                        valueAnimator2.setDuration(host.slideDuration);
                        valueAnimator2.addListener(new BarAnimatorListener(host, 1));
                        valueAnimator2.addUpdateListener(new BarUpdateListener(host, 2));
                        valueAnimator2.start();
                    }
                }
                return;
            }
        }
    }
}
