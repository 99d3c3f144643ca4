/*
 * Forwards Android system callbacks to a theme holder. Configuration changes go to
 * applyConfiguration. Low-memory and trim-memory callbacks both clear the holder's cache map and
 * image cache. Window focus changes are written into the holder's focus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndFocusListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ThemeHolder3 holder;

    public MemoryAndFocusListener(ThemeHolder3 themeHolder3) {
        this.holder = themeHolder3;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.holder.applyConfiguration(configuration);
    }

    @Override // android.content.ComponentCallbacks2, android.content.ComponentCallbacks
    public final void onLowMemory() {
        ThemeHolder3 themeHolder3 = this.holder;
        themeHolder3.cacheHolder.map.clear();
        themeHolder3.imageCache.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // The trim level is ignored: every level clears both caches, the same as onLowMemory.
        ThemeHolder3 themeHolder3 = this.holder;
        themeHolder3.cacheHolder.map.clear();
        themeHolder3.imageCache.clear();
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        this.holder.windowState.focusState.setValue(z);
    }
}
