package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

/**
 * An {@link AdapterView.OnItemClickListener} that forwards clicks to an optional delegate
 * and then passes the tracked view and adapter view on to {@link DeepLinkFactory}.
 */
public final class TrackingItemClickListener implements AdapterView.OnItemClickListener {

    public Navigator navigator;
    public WeakReference  adapterRef;
    public WeakReference viewRef;
    public AdapterView.OnItemClickListener delegateListener;

    public boolean enabled = false;

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The delegate runs first, before any tracking.
        final AdapterView.OnItemClickListener handler = this.delegateListener;
        if (handler != null) {
            handler.onItemClick(parent, view, position, id);
        }

        // Both references are weak, so tracking is skipped once either target has been collected.
        // adapterRef and viewRef must be set before the first click.
        var _adapter = (AdapterView) adapterRef.get();
        var _view = (View) viewRef.get();
        if (_view != null && _adapter != null) {
            DeepLinkFactory.trackClick(navigator, _view, _adapter);
        }
    }
}
