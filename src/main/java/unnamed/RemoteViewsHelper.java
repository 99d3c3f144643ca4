package unnamed;

import android.widget.RemoteViews;

import org.jetbrains.annotations.NotNull;

/**
 * Single entry point for adding a child RemoteViews with a stable id.
 */
public final class RemoteViewsHelper {
    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

    public final void addView(@NotNull RemoteViews remoteViews, int i, @NotNull RemoteViews remoteViews2, int i2) {
        // Adds remoteViews2 to container i of remoteViews, using i2 as its stable id.
        remoteViews.addStableView(i, remoteViews2, i2);
    }
}
