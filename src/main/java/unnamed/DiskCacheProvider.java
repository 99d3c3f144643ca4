/*
 * Lazily builds and caches one value per instance in one of three ways, and each way reads
 * cachedValue and source as different types. getDiskCache and get use double-checked locking on
 * the volatile cachedValue, so concurrent first calls create the value once. loadFlags looks up a
 * shared FlagHolder and replaces source with its manager. Because each method casts the two fields
 * differently, an instance works only through the method that matches what it was built with.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class DiskCacheProvider implements LazySupplier {
    public volatile Object cachedValue;
    public Object source;

    public DiskCacheProvider(Object source) {
        this.source = source;
    }

    public AttachmentFileStore getDiskCache() {
        if ((AttachmentFileStore) this.cachedValue == null) {
            synchronized (this) {
                if ((AttachmentFileStore) this.cachedValue == null) {
                    // source must be an AppComponentHolder whose adapter holds a Context; that
                    // context's cache directory holds the disk cache.
                    Context context = (Context) ((ContextHolder) ((AppComponentHolder) this.source).adapter).context;
                    File cacheDir = context.getCacheDir();
                    File directory;
                    if (cacheDir == null) {
                        directory = null;
                    } else {
                        directory = new File(cacheDir, "image_manager_disk_cache");
                    }
                    DiskCacheBuilder builder = null;
                    // An existing directory is reused. Otherwise mkdirs must succeed, or the
                    // builder stays null and the fallback below is used.
                    if (directory != null && (directory.isDirectory() || directory.mkdirs())) {
                        builder = new DiskCacheBuilder();
                        builder.callback = new ActionModeCallbackHolder(19);
                        builder.directory = directory;
                        // 262144000 bytes is 250 × 1024 × 1024, a 250 MiB cap.
                        builder.maxSize = 262144000L;
                        builder.resourceFactory = new ResourceFactory(20);
                    }
                    this.cachedValue = builder;
                }
                // This check runs inside the lock, so when the cache directory can't be used, each
                // instance gets one FallbackDiskCache.
                if ((AttachmentFileStore) this.cachedValue == null) {
                    this.cachedValue = new FallbackDiskCache(25);
                }
            }
        }
        return (AttachmentFileStore) this.cachedValue;
    }

    public AnalyticsManager loadFlags(com.google.android.gms.internal.measurement.b args) {
        FlagConfig config = (FlagConfig) this.cachedValue;
        // UNSET marks that the flags were already loaded into source.
        if (config != AnalyticsManager.UNSET) {
            SessionTracker sessionTracker = AnalyticsManager.SESSION_TRACKER;
            Objects.requireNonNull(sessionTracker);
            ChangeTracker changeTracker = new ChangeTracker(9);
            changeTracker.changed = false;
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) sessionTracker.target;
            Context context = (Context) args.b;
            // The key is resolved from the context once and stored on config, so later loads skip
            // the resolver.
            String str = config.cachedKey;
            if (str == null) {
                str = (String) config.resolver.apply(context);
                config.cachedKey = str;
            }
            // computeIfAbsent shares one FlagHolder per key across callers. If the tracker reports
            // changed after the lookup, a FlagListener is registered on the context.
            FlagHolder flagHolder = (FlagHolder) concurrentHashMap.computeIfAbsent(str, new EventStreamMapper(args, config, changeTracker));
            if (changeTracker.changed) {
                FlagNotifier.register((Context) args.b, new FlagListener(sessionTracker));
            }
            // After these two writes, later calls see UNSET and go straight to returning the
            // stored manager.
            this.source = flagHolder.manager;
            this.cachedValue = AnalyticsManager.UNSET;
        }
        return (AnalyticsManager) this.source;
    }

    @Override
    public Object get() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    // The first result is cached, and later calls return it without asking source
                    // again.
                    Object obtainRenderer = ((LazySupplier) this.source).get();
                    NullChecks.checkNotNull(obtainRenderer, "Argument must not be null");
                    this.cachedValue = obtainRenderer;
                }
            }
        }
        return this.cachedValue;
    }

    public DiskCacheProvider() {}
}
