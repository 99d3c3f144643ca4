package unnamed;

import android.widget.RemoteViews;

import org.jetbrains.annotations.NotNull;

/**
 * Single entry point for adding a child RemoteViews with a stable id.
 */
public final class RemoteViewsHelper {
    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

    public final void addView(@NotNull RemoteViews parent, int viewId, @NotNull RemoteViews child, int stableId) {
        // Adds child to container viewId of parent, using stableId as its stable id.
        parent.addStableView(viewId, child, stableId);
    }
}
