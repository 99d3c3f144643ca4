/*
 * Base class for RecyclerView decorations whose hooks do nothing by default. Each overload that
 * takes a state forwards to the older deprecated overload, so a subclass that overrides either
 * form gets called.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {
    @Deprecated
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
    }

    @Deprecated
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
    }

    @Deprecated
    public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
        // Offsets are zero by default, so items get no extra spacing.
        outRect.set(0, 0, 0, 0);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
        // The position comes from the view holder in the view's layout params, so the view must
        // carry RecyclerLayoutParams or the cast fails.
        getItemOffsets(outRect, ((RecyclerLayoutParams) view.getLayoutParams()).viewHolder.getLayoutPosition(), parent);
    }

    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerViewState state) {
        onDraw(canvas, parent);
    }

    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerViewState state) {
        onDrawOver(canvas, parent);
    }
}
