/*
 * Draws debug lines over a carousel RecyclerView after its items are drawn, one line per entry in
 * keylines, reusing a single Paint. Each pass first resets the stroke width from a dimension
 * resource. It then draws either a vertical line at x=0 or a horizontal line at y=0, depending on
 * what the layout manager's e() returns.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.norraren.android.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerDecoration {
    public final Paint paint = new Paint();
    /**
     * An unmodifiable view over a new list, so nothing can add entries through this field.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerViewState state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.paint;
        // Read on every draw, so the width follows the current resources instead of the
        // constructor's 5.0f.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        // One debug line per keyline, laid out along the carousel's orientation.
        for (CarouselKeyline keyline : (List<CarouselKeyline>) keylines) {
            paint.setColor(ColorBlend.blend(-65281, 0.0f, -16776961));
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).e()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).c.m();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).c.h();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).c.i(), 0.0f,
                        ((CarouselLayoutManager) recyclerView.getLayoutManager()).c.k(), 0.0f, paint);
            }
        }
    }
}
