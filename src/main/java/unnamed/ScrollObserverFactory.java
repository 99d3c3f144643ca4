package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollObserverFactory {
    public final ScrollListener scrollObserver;

    public ScrollObserverFactory(NestedScrollView nestedScrollView) {

        // API 35 and above get ModernScrollObserver bound to the view. Older versions get a
        // handler that never sees the view.
        if (Build.VERSION.SDK_INT >= 35) {
            // With SDK 35 and above we can use the modern scroll observer.
            scrollObserver = new ModernScrollObserver(nestedScrollView);
        } else {
            // Fallback for older SDKs.
            scrollObserver = new MultiModeHandler(13);
        }
    }
}
