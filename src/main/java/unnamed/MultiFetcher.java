/*
 * Glide data fetcher that tries a list of fetchers in turn until one returns data. loadData starts
 * the fetcher at currentIndex with this object as its callback. A null success or an error moves
 * on to the next fetcher, and after the last one the collected exceptions are reported as one
 * GlideException. The exceptions list comes from the pool in loadData and goes back in cleanup,
 * and the cancel flag stops any further attempts.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements DataFetcher, ResultCallback2 {
    public final ArrayList fetchers;
    public final Pool pool;
    public int currentIndex;
    public Priority priority;
    public boolean isCancelled;
    public ResultCallback2 callback;
    public List exceptions;

    public MultiFetcher(final ArrayList fetchers, final Pool pool) {
        this.pool = pool;
        // An empty list is rejected here because getDataClass and getDataSource always read the
        // first fetcher.
        if (fetchers.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }

    @Override
    public final Class getDataClass() {
        return ((DataFetcher)this.fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        final List exceptions = this.exceptions;
        if (exceptions != null) {
            this.pool.release(exceptions);
        }
        this.exceptions = null;
        // Every fetcher is cleaned up, not only the ones that were started.
        for (final DataFetcher dataFetcher : (ArrayList<DataFetcher>)this.fetchers) {
            dataFetcher.cleanup();
        }
    }

    @Override
    public final void loadData(final Priority priority, final ResultCallback2 callback) {
        this.priority = priority;
        this.callback = callback;
        this.exceptions = (List)this.pool.obtain();
        ((DataFetcher)this.fetchers.get(this.currentIndex)).loadData(priority, this);
        // A cancel that came in while the current fetcher was starting is passed on to all
        // fetchers.
        if (this.isCancelled) {
            this.cancel();
        }
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;
        for (final DataFetcher dataFetcher : (ArrayList<DataFetcher>)this.fetchers) {
            dataFetcher.cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher)this.fetchers.get(0)).getDataSource();
    }

    @Override
    public final void onSuccess(final Object o) {
        // Null data counts as a miss and moves to the next fetcher instead of reporting success.
        if (o != null) {
            this.callback.onSuccess(o);
        }
        else {
            this.startNextOrFail();
        }
    }

    @Override
    public final void onError(final Exception error) {
        final List exceptions = this.exceptions;
        // Throws if exceptions is null, for example if an error arrives after cleanup has cleared
        // the list.
        MemberDescriptor.checkNotNull(exceptions, "Argument must not be null");
        exceptions.add(error);
        this.startNextOrFail();
    }

    public final void startNextOrFail() {
        if (this.isCancelled) {
            return;
        }
        // With 3 fetchers, indexes 0 and 1 move on to the next one; at index 2 the failure is
        // reported.
        if (this.currentIndex < this.fetchers.size() - 1) {
            ++this.currentIndex;
            this.loadData(this.priority, this.callback);
        }
        else {
            MemberDescriptor.checkNotNull(this.exceptions);
            // The exceptions are copied into a new list because cleanup hands the original back to
            // the pool.
            this.callback.onError(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
        }
    }
}
