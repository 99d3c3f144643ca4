/*
 * Keeps the remote callbacks of a MultiInstanceInvalidationService and, when a callback's process
 * dies, removes the registration cookie it was added with from the service's b.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class CallbackRegistry3 extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public CallbackRegistry3(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.service = multiInstanceInvalidationService;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        InvalidationCallback invalidationCallback = (InvalidationCallback) iInterface;
        // The cookie is cast to Integer before removal, so a cookie of any other type throws
        // ClassCastException.
        this.service.b.remove((Integer) obj);
    }
}
