/*
 * Binds itself as the single listener of a ConnectionHolder and mirrors lifecycle events onto it.
 * onStart marks the holder connected and refreshes it, onStop marks it disconnected, and onReset
 * clears the pending data and source. redeliver re-attaches pending data without clearing it.
 */
package unnamed;

public final class ListenerLoader extends ConnectionListener {
    public final ConnectionHolder listenerHolder;
    public ExportRequest pendingSource;
    public Object pendingData;

    public ListenerLoader(ConnectionHolder loader) {
        this.listenerHolder = loader;
        // Only one listener per holder; a second constructor call on the same holder throws.
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.listener = this;
    }

    @Override
    public final void onStart() {
        ConnectionHolder loader = this.listenerHolder;
        loader.connected = true;
        loader.paused = false;
        loader.active = false;
        // Discards permits left from earlier runs before refresh.
        loader.permits.drainPermits();
        loader.refresh();
    }

    public final void redeliver() {
        Object obj = this.pendingData;
        ExportRequest source = this.pendingSource;
        // Does nothing unless both pending values are set.
        if (obj == null || source == null) {
            return;
        }
        // Calls the base onReset directly, bypassing this class's override, so the pending fields
        // survive for attach.
        super.onReset(source);
        attach((c9b) obj, source);
    }

    @Override
    public final void onReset(ValueCallback4 loader) {
        // Clears the pending fields after the base reset, so redeliver has nothing to resend
        // afterwards.
        super.onReset(loader);
        this.pendingData = null;
        this.pendingSource = null;
    }

    @Override
    public final void onStop() {
        this.listenerHolder.connected = false;
    }

    @Override
    public final String toString() {
        // Produces text like "LoaderInfo{1a2b #0 : ConnectionHolder{3c4d}}" from two identity
        // hashes in hex.
        StringBuilder builder = new StringBuilder(64).append("LoaderInfo{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" #0 : ");
        Class cls = this.listenerHolder.getClass();
        builder.append(cls.getSimpleName());
        builder.append("{");
        builder.append(Integer.toHexString(System.identityHashCode(cls)));
        builder.append("}}");
        return builder.toString();
    }
}
