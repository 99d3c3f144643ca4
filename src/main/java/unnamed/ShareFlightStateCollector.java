/*
 * Forwards each value emitted by a flow into a TravelDocsUploadViewModel as one event, with the id
 * chosen at construction deciding how the value is cast and which event wraps it; every branch
 * returns Unit.INSTANCE without suspending.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ShareFlightStateCollector implements FlowValueCollector {
    public final int id;
    public final TravelDocsUploadViewModel store;

    public ShareFlightStateCollector(TravelDocsUploadViewModel travelDocsUploadViewModel, int id) {
        this.id = id;
        this.store = travelDocsUploadViewModel;
    }

    @Override
    public final Object emit(Object value, CoroutineContinuation continuation) {
        // Case 0 and every id other than 1 or 2 expect a Boolean, so a value of another type fails
        // with ClassCastException.
        switch (this.id) {
            case 0:
                this.store.sendEvent(new ShareFlightEnabledEvent(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.store.sendEvent(new LayoutHolder((ScanPayload) value));
                return Unit.INSTANCE;
            case 2:
                // only the first uri of the list is passed on, null for an empty list
                this.store.sendEvent(new UriSource((Uri) CollectionsKt.firstOrNull((List) value)));
                return Unit.INSTANCE;
            default:
                this.store.sendEvent(new ShareFlightToggleEvent(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
