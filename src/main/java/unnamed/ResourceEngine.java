/*
 * Loads resources by key through two in-memory tiers and a table of running jobs. load builds an
 * EngineKey and looks first in active resources, a map from keys to references, then in the memory
 * cache. On a miss it either attaches the callback to the job already running for that key, or
 * takes an EngineJob and a DecodeJob from their pools, fills them in and starts the decode on an
 * executor. Finished jobs report through onEngineJobComplete, which publishes cacheable results to
 * active resources and drops the job's key. Released resources move from active resources into the
 * memory cache or to the releaser. The engine lock guards the job table, while active resources
 * and the memory cache are locked on their own objects.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ResourceEngine implements JobCompletionListener, ResourceReleaseListener {
    /**
     * Checked once at class load; when false, load skips reading the clock and every timing and
     * key-formatting step.
     */
    public static final boolean loggable = Log.isLoggable("Engine", 2);
    public final ItemSizer cache;
    public final PuckRenderer activeResources;
    public final SettingsDefaults jobs;
    public final KeyedJobMap keyedJobs;
    public final EngineJobFactory engineJobFactory;
    public final CallbackRegistry2 decodeJobFactory;
    public final ExportRequest releaser;

    public ResourceEngine(
            ItemSizer cache,
            AppComponentHolder diskCacheFactory,
            ExecutorSupplier sourceExecutor,
            ExecutorSupplier diskCacheExecutor,
            ExecutorSupplier underlyingExecutor,
            ExecutorSupplier animationExecutor) {
        PuckRenderer activeResources;
        EngineJobFactory engineJobFactory;
        CallbackRegistry2 decodeJobFactory;
        this.cache = cache;
        DiskCacheProvider diskCacheProvider = new DiskCacheProvider(diskCacheFactory);
        // Both locks are taken in engine-then-active order, the same nesting load uses when it
        // reaches active resources from inside the engine lock.
        activeResources = new PuckRenderer(2);
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.owner = this;
            }
        }
        this.activeResources = activeResources;
        this.jobs = new SettingsDefaults(27);
        this.keyedJobs = new KeyedJobMap(1);
        engineJobFactory = new EngineJobFactory(0);
        // EngineJobs handed out in startJob come from this pool; the factory also keeps all four
        // executors.
        engineJobFactory.pool = LinkMapper.t(150, new MultiTypeAdapter(engineJobFactory, 22));
        engineJobFactory.sourceExecutor = sourceExecutor;
        engineJobFactory.diskCacheExecutor = diskCacheExecutor;
        engineJobFactory.underlyingExecutor = underlyingExecutor;
        engineJobFactory.animationExecutor = animationExecutor;
        // This engine is set as both the listener and the owner on the job factory.
        engineJobFactory.listener = this;
        engineJobFactory.owner = this;
        this.engineJobFactory = engineJobFactory;
        decodeJobFactory = new CallbackRegistry2(0, 0);
        // DecodeJobs handed out in startJob come from this pool, and the factory keeps the disk
        // cache provider built above.
        decodeJobFactory.c = LinkMapper.t(150, new AfmParser(decodeJobFactory, 19));
        decodeJobFactory.b = diskCacheProvider;
        this.decodeJobFactory = decodeJobFactory;
        this.releaser = new ExportRequest(11, (byte) 0);
        cache.parent = this;
    }

    /**
     * Only EngineResource instances can be released; anything else throws IllegalArgumentException
     * before d is reached.
     */
    public static void release(ValueHolder33 resource) {
        if (!(resource instanceof EngineResource)) {
            throw new IllegalArgumentException("Cannot release anything but an EngineResource");
        }
        ((EngineResource) resource).d();
    }

    public final AuthContext load(
            GlideContext glideContext,
            Object model,
            Key signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Priority priority,
            DiskCacheStrategy diskCacheStrategy,
            TransformationRegistry transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            Options options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceExecutorPool,
            ResourceCallback cb,
            TraceContext callbackExecutor) {
        long startTime;
        if (loggable) {
            int tag = Logging.tag;
            startTime = SystemClock.elapsedRealtimeNanos();
        } else {
            startTime = 0L;
        }

        this.jobs.getClass();
        // Every argument here goes into the key, so the same model at another size or with other
        // options is a separate cache entry and a separate job.
        EngineKey key =
                new EngineKey(
                        model,
                        signature,
                        width,
                        height,
                        transformations,
                        resourceClass,
                        transcodeClass,
                        options);

        EngineResource cached;
        // Lookup and job start happen under the engine lock, so two loads of one key cannot both
        // start a job; the second finds the first in keyedJobs.
        synchronized (this) {
            cached = loadFromActiveResources(key, isMemoryCacheable, startTime);

            if (cached == null) {
                return startJob(
                        glideContext,
                        model,
                        signature,
                        width,
                        height,
                        resourceClass,
                        transcodeClass,
                        priority,
                        diskCacheStrategy,
                        transformations,
                        isTransformationRequired,
                        isScaleOnlyOrNoTransform,
                        options,
                        isMemoryCacheable,
                        useUnlimitedSourceExecutorPool,
                        cb,
                        callbackExecutor,
                        key,
                        startTime);
            }
        }

        // A cache hit is delivered outside the lock with MEMORY_CACHE as the source, and load
        // returns null because there is no job to track.
        cb.g(cached, LoadSource.MEMORY_CACHE, false);
        return null;
    }

    public final EngineResource loadFromActiveResources(EngineKey key, boolean isMemoryCacheable, long startTime) {
        // Loads that are not memory-cacheable skip both tiers and always fall through to startJob.
        if (!isMemoryCacheable) {
            return null;
        }

        PuckRenderer activeResources = this.activeResources;
        EngineResource cached;
        synchronized (activeResources) {
            PhantomRef ref = (PhantomRef) ((HashMap) activeResources.entries).get(key);
            if (ref == null) {
                cached = null;
            } else {
                cached = (EngineResource) ref.get();
                // A reference whose resource is gone is passed to onEntryReleased and counts as a
                // miss, so the lookup continues in the memory cache.
                if (cached == null) {
                    activeResources.onEntryReleased(ref);
                }
            }
        }
        if (cached != null) {
            cached.c();
        }

        if (cached != null && loggable) {
            int tag = Logging.tag;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }

        if (cached != null)
            return cached;

        MemoryCache cacheHolder = this.cache;
        ValueHolder33 resource;
        synchronized (cacheHolder) {
            // The entry is removed rather than read, so the resource leaves the memory cache as it
            // moves into active resources below.
            CacheEntry entry = (CacheEntry) ((LinkedHashMap) cacheHolder.d).remove(key);
            if (entry == null) {
                resource = null;
            } else {
                cacheHolder.c -= (long) entry.b;
                resource = entry.a;
            }
        }

        if (resource == null) {
            cached = null;
        } else if (resource instanceof EngineResource) {
            cached = (EngineResource) resource;
        } else {
            // A plain resource is wrapped in a new EngineResource tied to this key, with this
            // engine passed as its last argument.
            cached = new EngineResource(resource, true, true, key, this);
        }

        if (cached != null) {
            cached.c();
            this.activeResources.putCacheEntry(key, cached);
        }

        if (cached != null && loggable) {
            int tag = Logging.tag;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }

        return cached;
    }

    /**
     * Synchronized on the engine, the same lock load holds while it reads and writes keyedJobs.
     */
    public final synchronized void onEngineJobComplete(EngineJob engineJob, Key key, EngineResource resource) {
        if (resource != null) {
            // Only resources whose a is true are published to active resources; others are not
            // cached here.
            if (resource.a) {
                this.activeResources.putCacheEntry(key, resource);
            }
        }

        KeyedJobMap jobsMap = this.keyedJobs;
        jobsMap.getClass();
        engineJob.getClass();

        HashMap map = jobsMap.map;
        // The key is removed only if it still maps to this job, so a newer job registered under
        // the same key stays in place.
        if (engineJob.equals(map.get(key))) {
            map.remove(key);
        }
    }

    public final void onResourceReleased(Key key, EngineResource resource) {
        PuckRenderer activeResources = this.activeResources;
        synchronized (activeResources) {
            // The reference is detached and cleared, so the stale entry cannot hand this resource
            // out again after release.
            PhantomRef ref = (PhantomRef) ((HashMap) activeResources.entries).remove(key);
            if (ref != null) {
                ref.owner = null;
                ref.clear();
            }
        }
        // The same a flag picks the destination: the memory cache when true, the releaser when
        // false. The value returned by the cache's h is not used further.
        if (resource.a) {
            ValueHolder33 evicted = (ValueHolder33) this.cache.h(key, resource);
        } else {
            this.releaser.z(resource, false);
        }
    }

    public final AuthContext startJob(
            GlideContext glideContext,
            Object model,
            Key signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Priority priority,
            DiskCacheStrategy diskCacheStrategy,
            Map transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            Options options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceExecutorPool,
            ResourceCallback cb,
            Executor callbackExecutor,
            EngineKey key,
            long startTime) {
        // Callers reach this while holding the engine lock from load, so this check and the put
        // below cannot interleave for one key.
        EngineJob existing = (EngineJob) this.keyedJobs.map.get(key);

        if (existing != null) {
            // Joining an existing job adds only the callback; the returned AuthContext refers to
            // that job and no new decode starts.
            existing.addCallback(cb, callbackExecutor);
            if (loggable) {
                int tag = Logging.tag;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return new AuthContext(this, cb, existing);
        }

        EngineJob job =
                (EngineJob) ((AuthContext) this.engineJobFactory.pool).b();
        synchronized (job) {
            // The key and both flags are set on the pooled job under the job's own lock.
            job.k = key;
            job.l = isMemoryCacheable;
            job.m = useUnlimitedSourceExecutorPool;
        }

        com.bumptech.glide.load.engine.DecodeJob decodeJob =
                (com.bumptech.glide.load.engine.DecodeJob)
                        ((AuthContext) this.decodeJobFactory.c).b();
        // Each decode job takes the next value of a counter on the factory, so later jobs receive
        // larger order values.
        int order = this.decodeJobFactory.a++;

        DecodeHelper decodeHelper = decodeJob.a;
        DiskCacheProvider diskCacheProvider = decodeJob.d;
        decodeHelper.c = glideContext;
        decodeHelper.d = model;
        decodeHelper.n = signature;
        decodeHelper.e = width;
        decodeHelper.f = height;
        decodeHelper.p = diskCacheStrategy;
        decodeHelper.g = resourceClass;
        decodeHelper.h = diskCacheProvider;
        decodeHelper.k = transcodeClass;
        decodeHelper.o = priority;
        decodeHelper.i = options;
        decodeHelper.j = transformations;
        decodeHelper.q = isTransformationRequired;
        decodeHelper.r = isScaleOnlyOrNoTransform;

        decodeJob.h = glideContext;
        decodeJob.i = signature;
        decodeJob.j = priority;
        decodeJob.k = key;
        decodeJob.l = width;
        decodeJob.m = height;
        decodeJob.n = diskCacheStrategy;
        decodeJob.o = options;
        decodeJob.p = job;
        decodeJob.q = order;
        decodeJob.D = 1;
        decodeJob.r = model;

        KeyedJobMap jobsMap = this.keyedJobs;
        jobsMap.getClass();
        // The job is registered before it starts, so a later load for the same key joins it
        // instead of starting another.
        jobsMap.map.put(key, job);

        // The callback is attached before the decode job is submitted below.
        job.addCallback(cb, callbackExecutor);

        synchronized (job) {
            job.t = decodeJob;
            // On the source path, job.i is used when useUnlimitedSourceExecutorPool was set
            // (stored in job.m above), and job.h otherwise.
            int nextStage = decodeJob.h(1);
            // stages 2 and 3 decode from the disk cache; everything else runs on a source executor
            (nextStage != 2 && nextStage != 3 ? job.m ? job.i : job.h : job.g).execute(decodeJob);
        }

        if (loggable) {
            int tag = Logging.tag;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }

        // The returned AuthContext links this engine, the callback and the newly started job.
        return new AuthContext(this, cb, job);
    }
}
