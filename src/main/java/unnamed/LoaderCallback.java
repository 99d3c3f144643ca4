/*
 * Receives the result of a metadata load for a LoaderState. On failure, the error goes to the
 * state's registry. On success, it stores the session, builds a RegionBuckets filled with fallback
 * strings, switches the registry to state 1 while draining its pending list under the write lock,
 * and then posts an InitCallbackRunner carrying the drained items to the registry's handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class LoaderCallback extends EmojiCompatCallback {
    public final LoaderState state;

    public LoaderCallback(LoaderState state) {
        super(9);
        this.state = state;
    }

    @Override // unnamed.EmojiCompatCallback
    public final void onFailed(Throwable throwable) {
        ((LoaderRegistry) this.state.registry).reportError(throwable);
    }

    @Override // unnamed.EmojiCompatCallback
    public final void onMetadataLoaded(SessionHolder4 metadataRepositoryLoader) {
        LoaderState loaderState = this.state;
        loaderState.session = metadataRepositoryLoader;
        SessionHolder4 session = (SessionHolder4)loaderState.session;
        LoaderRegistry loaderRegistry = (LoaderRegistry)loaderState.registry;
        BackoffHolder loaderState2 = loaderRegistry.backoff;
        TextPaintHolder span = loaderRegistry.paint;
        Set<int[]> fallbackSet;
        // On API level 34 and higher the set comes from FontSetProvider. Below that, MapUtils
        // builds it.
        if (Build.VERSION.SDK_INT >= 34) {
            fallbackSet = FontSetProvider.getFontSet();
        }
        else {
            fallbackSet = MapUtils.createFallbackSet();
        }
        // The buckets share the registry's backoff and paint objects and the newly loaded session.
        RegionBuckets dataLoader = new RegionBuckets();
        dataLoader.backoff = loaderState2;
        dataLoader.session = session;
        dataLoader.paint = span;
        if (!fallbackSet.isEmpty()) {
            for (final int[] array : fallbackSet) {
                // Each int[] is read as Unicode code points. Each resulting string is added as one
                // region covering its whole length.
                final String s = new String(array, 0, array.length);
                dataLoader.addRegion(s, 0, s.length(), 1, true, new SpanStyle(2, false, s));
            }
        }
        // The regions are stored on the state before the pending entries are released below.
        loaderState.regions = dataLoader;
        final LoaderRegistry loaderState3 = (LoaderRegistry)loaderState.registry;
        loaderState3.getClass();
        final ArrayList list = new ArrayList<Object>();
        ((ReadWriteLock)loaderState3.lock).writeLock().lock();
        try {
            loaderState3.state = 1;
            list.addAll(loaderState3.pending);
            loaderState3.pending.clear();
        }
        finally {
            ((ReadWriteLock)loaderState3.lock).writeLock().unlock();
        }
        // The runner is posted with the copied list and the current state, so it runs later on the
        // handler's thread, outside the lock.
        Handler handler = loaderState3.handler;
        int registryState = loaderState3.state;
        handler.post(new InitCallbackRunner(list, registryState, null));
    }
}
