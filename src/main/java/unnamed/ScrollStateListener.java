package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollListenerBase {
    public final ScrollCallback eventListener;
    public boolean hasScrolled;

    /**
     * @param listener The callback instance to notify about the scroll.
     */
    public ScrollStateListener(ScrollCallback listener) {
        this.eventListener = listener;
        this.hasScrolled = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int scrollState) {
        // Notify observer if scroll finished
        if (scrollState == 0 && hasScrolled) {
            // Cleared here so each stretch of movement is reported only once.
            hasScrolled = false;
            eventListener.onScrollFinished();
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // Calls with zero distance do not count as movement.
        if (dx == 0 && dy == 0) {
            return;
        }

        // Remember that the list actually moved
        hasScrolled = true;
    }
}
