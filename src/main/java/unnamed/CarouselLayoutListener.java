package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * OnLayoutChangeListener that posts a task for the carouselLayoutManager when the view's size
 * changes.
 */
public final class CarouselLayoutListener
        implements View.OnLayoutChangeListener {


    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.carouselLayoutManager = carouselLayoutManager;
    }

    public final CarouselLayoutManager carouselLayoutManager;

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Only a change in width or height posts the task. A pure move with the same size does
        // not, which avoids reposting on every layout pass.
        if ((right - left) != (oldRight - oldLeft)
                || (bottom - top) != (oldBottom - oldTop)) {
            // Width or height changed: post the task for the layout manager.
            v.post(new TaskRunnable2(this.carouselLayoutManager, 13));
        }
    }
}
