/*
 * Creates input connections for an editor until the provider is disposed; after that,
 * createInputConnection returns null. Each client session is wrapped in an
 * InputConnectionWrapper2, or its API 34 subtype on Android 14 and later, with an ActionDispatcher
 * that points back at this provider. Every wrapper created is also recorded in pending through a
 * WeakNodeRef, and both the disposal check and creation happen under lock.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

public final class InputConnectionProvider {
    public boolean disposed;
    public final SessionFactory clientFactory;
    public final CallbackAdapter clientListener;
    public final Object lock;
    public final GrowableArray pending;

    public InputConnectionProvider(SessionFactory clientFactory, CallbackAdapter clientListener) {
        this.clientFactory = clientFactory;
        this.clientListener = clientListener;
        this.lock = new Object();
        // Starts with room for 16 WeakNodeRef slots; any growth beyond that is up to
        // GrowableArray.
        this.pending = new GrowableArray(new WeakNodeRef[16]);
    }

    public final InputConnectionWrapper2 createInputConnection(EditorInfo editorInfo) {
        InputConnectionWrapper2 inputConnectionWrapper2;
        synchronized(this.lock) {
            // The check and the creation share one lock section, so a connection is created only
            // while disposed reads false inside that lock.
            if (!this.disposed) {
                SessionImpl inputConnection = this.clientFactory.create(editorInfo);
                ActionDispatcher inputListener = new ActionDispatcher(this, 18);
                if (Build.VERSION.SDK_INT >= 34) {
                    inputConnectionWrapper2 = new InputConnectionWrapperApi34(inputConnection, inputListener);
                } else {
                    inputConnectionWrapper2 = new InputConnectionWrapper2(inputConnection, inputListener);
                }
                this.pending.add(new WeakNodeRef(inputConnectionWrapper2));
            } else {
                return null;
            }
        }
        return inputConnectionWrapper2;
    }

    public final boolean isActive() {
        return !this.disposed;
    }
}
