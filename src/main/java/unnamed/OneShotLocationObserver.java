/*
 * Forwards location updates to an event source and cancels the given Cancelable on the first
 * update. pending starts true only when a Cancelable exists and is cleared after cancelling, so
 * later updates skip the cancel and only dispatch.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.common.location.LocationObserver;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OneShotLocationObserver implements LocationObserver {
    public final Cancelable cancelable;

    public boolean pending;
    public final EventSource2 source;

    public OneShotLocationObserver(Cancelable cancelable, EventSource2 source) {
        this.cancelable = cancelable;
        this.source = source;
        pending = cancelable != null;
    }

    @Override
    public final void onLocationUpdateReceived(List result) {
        if (pending) {
            if (cancelable != null) {
                cancelable.cancel();
            }
            pending = false;
        }
        // The value dispatched is whatever CollectionsKt.U picks from the update list.
        final Object last = CollectionsKt.U(result);
        DispatcherUtils.dispatch(source, last);
    }
}
