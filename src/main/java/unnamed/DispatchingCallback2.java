/*
 * Adapts one stored target object to whichever callback interface the caller invokes: map layer
 * and render callbacks, Sentry scope, cache and span hooks, Gson object construction, deep-link
 * delivery, task continuations and observer registration. Methods that switch on kind pick their
 * branch by that code, and their default branch takes every unmatched value; the other methods
 * ignore kind and just cast target. If kind, target type and the invoked method do not fit
 * together, the cast fails with a ClassCastException. The two final fields are the only state.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.RenderFrameFinished;
import com.mapbox.maps.RenderFrameFinishedCallback;
import com.mapbox.maps.renderer.MapboxRenderer;
import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigDiskCache;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.core.AppStartupInitializer;

// One class serving several callbacks; kind selects the behaviour for the shared target.
public final class DispatchingCallback2 implements TaskContinuation, DeepLinkListener, Expected.Action, ResultTaskFactory,
        SuccessCallback, ObjectConstructor, ActivityResultHandler, ValueSource, MapLoadingErrorDelegate,
        RenderFrameFinishedCallback, RemoteConfigTopicStore, OpenHelperFactory, ResultProvider, io.sentry.u7,
        io.sentry.m4, io.sentry.util.f {
    /**
     * Branch selector for the switching methods only; a value no case names falls through to that
     * method's default branch.
     */
    public final int kind;
    /**
     * The object each callback works on; the type it must have depends on kind and on which method
     * is called.
     */
    public final Object target;

    public DispatchingCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run(Object o) {
        // Kinds 2, 14 and 17 run when the map confirms an add with a None result. Each logs its
        // applier, then sets added so the applier knows its layer is in place.
        switch (this.kind) {
            case 2:
                {
                    AtmosphereApplier applier = (AtmosphereApplier) this.target;
                    None none = (None) o;
                    MapboxLogger.logD("AtmosphereStateApplier", "Added atmosphere: " + applier);
                    applier.added = true;
                    return;
                }
            case 14:
                {
                    RainApplier applier = (RainApplier) this.target;
                    None none = (None) o;
                    MapboxLogger.logD("RainStateApplier", "Added rain: " + applier);
                    applier.added = true;
                    return;
                }
            case 17:
                {
                    SnowApplier applier = (SnowApplier) this.target;
                    None none = (None) o;
                    MapboxLogger.logD("SnowStateApplier", "Added snow: " + applier);
                    applier.added = true;
                    return;
                }
            default:
                {
                    NoOpState state = (NoOpState) this.target;
                    None none = (None) o;
                    // Other kinds only dereference the NoOpState target, so a null target throws
                    // here and nothing else changes.
                    state.getClass();
                    return;
                }
        }
    }

    @Override
    public void sendMapLoadingError(MapLoadingError mapLoadingError) {
        // Kind 9 hands the error to MapboxMap.t with a NativeObserver target; any other kind hands
        // it to MapboxMap.v with a MapboxMap target.
        switch (this.kind) {
            case 9:
                MapboxMap.t((NativeObserver) this.target, mapLoadingError);
                return;
            default:
                MapboxMap.v((MapboxMap) this.target, mapLoadingError);
                return;
        }
    }

    @Override
    public Object c() {
        // Kind 26 returns the serializer held by the cache's a field. Every other kind builds the
        // breadcrumbs queue for the scope cache under the .scope-cache directory.
        switch (this.kind) {
            case 26:
                return ((io.sentry.cache.c) this.target).a.getSerializer();
            default:
                {
                    io.sentry.cache.f cache = (io.sentry.cache.f) this.target;
                    io.sentry.f7 options = cache.a_5;
                    File cacheDir = io.sentry.cache.a.b(options, ".scope-cache");
                    io.sentry.cache.tape.g queue;
                    // With no cache directory it logs at INFO and uses a tape.b queue, which is
                    // built here without any file.
                    if (cacheDir == null) {
                        options.getLogger().g(io.sentry.b6.INFO, "Cache dir is not set, cannot store in scope cache");
                        queue = new io.sentry.cache.tape.b();
                    } else {
                        File breadcrumbsFile = new File(cacheDir, "breadcrumbs.json");
                        io.sentry.cache.tape.j fileQueue;
                        try {
                            int maxBreadcrumbs = options.getMaxBreadcrumbs();
                            // tape.j.d opens the RandomAccessFile. If building the queue then
                            // throws, the file is closed before the error propagates, so the
                            // handle does not stay open.
                            RandomAccessFile raf = io.sentry.cache.tape.j.d(breadcrumbsFile);
                            try {
                                fileQueue = new io.sentry.cache.tape.j(breadcrumbsFile, raf, maxBreadcrumbs);
                            } catch (Throwable openError) {
                                raf.close();
                                throw openError;
                            }
                        } catch (IOException firstError) {
                            // Retry once with a fresh file before giving up.
                            try {
                                // Deleting first makes the retry open a new file instead of the
                                // one that failed; this also discards any breadcrumbs stored in
                                // it.
                                breadcrumbsFile.delete();
                                int maxBreadcrumbs = options.getMaxBreadcrumbs();
                                RandomAccessFile raf = io.sentry.cache.tape.j.d(breadcrumbsFile);
                                try {
                                    fileQueue = new io.sentry.cache.tape.j(breadcrumbsFile, raf, maxBreadcrumbs);
                                } catch (Throwable openError) {
                                    raf.close();
                                    throw openError;
                                }
                            } catch (IOException retryError) {
                                options.getLogger().d(io.sentry.b6.ERROR, "Failed to create breadcrumbs queue", retryError);
                                // After a second IOException it logs at ERROR and returns a bare
                                // tape.b at once. Only the file-backed path gets the converter
                                // wrapper below.
                                return new io.sentry.cache.tape.b();
                            }
                        }
                        // The file queue is wrapped in tape.e together with an io.sentry.d built
                        // from this cache with code 6.
                        io.sentry.d converter = new io.sentry.d(cache, 6);
                        queue = new io.sentry.cache.tape.e(fileQueue, converter);
                    }
                    return queue;
                }
        }
    }

    @Override
    public OpenHelper create(OpenHelperConfig configuration) {
        Context context = (Context) this.target;
        String name = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        // Null and empty names are rejected before any helper is built. The two true flags go to
        // LazyDatabaseHelper unchanged, and the helper is returned wrapped in
        // io.sentry.android.sqlite.f.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        LazyDatabaseHelper helper = new LazyDatabaseHelper(context, name, callback, true, true);
        return new io.sentry.android.sqlite.f(helper);
    }

    @Override
    public Object construct() {
        // Kind 5 builds the object through a stored Constructor; any other kind treats target as a
        // Class and goes through ConstructorConstructor.e.
        switch (this.kind) {
            case 5:
                return ConstructorConstructor.s((Constructor) this.target);
            default:
                return ConstructorConstructor.e((Class) this.target);
        }
    }

    @Override
    public void b(io.sentry.s7 span) {
        io.sentry.p7 owner = (io.sentry.p7) this.target;
        io.sentry.m listener = owner.q_2;
        // The owner's listener sees the span first, whether or not the owner goes on to finish.
        if (listener != null) {
            listener.b(span);
        }
        io.sentry.o7 status = owner.f;
        io.sentry.c8 config = owner.r;
        if (config.i != null) {
            // When config.i is set and config.h is on, any child with g false and no b_3 returns
            // early without calling u. For example, with two children where one still has b_3
            // null, u is not called.
            if (config.h) {
                ListIterator iterator = owner.c.listIterator();
                while (iterator.hasNext()) {
                    io.sentry.s7 child = (io.sentry.s7) iterator.next();
                    if (!child.g && child.b_3 == null) {
                        return;
                    }
                }
            }
            // Reached when config.i is set and either h is off or every child has g set or a b_3
            // value.
            owner.u();
            return;
        }
        // Runs only when config.i is null; z is then called with status.b only if status.a is set.
        if (status.a) {
            owner.z(status.b, null);
        }
    }

    @Override
    public void run(RenderFrameFinished renderFrameFinished) {
        MapboxRenderer.c((MapboxRenderer) this.target, renderFrameFinished);
    }

    @Override
    public ConfigTopic topic(RemoteConfigTopic remoteConfigTopic) {
        return PurchasesFactory.a((RemoteConfigDiskCache) this.target, remoteConfigTopic);
    }

    @Override
    public Object then(Task task) throws IOException {
        ((TaskBase) this.target).getClass();
        // getResult with IOException.class rethrows a task failure of that type directly to the
        // caller.
        BaseBundle bundle = (Bundle) task.getResult(IOException.class);
        // A missing bundle is reported the same way as an unrecognised one, as
        // SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in a fixed order: registration_id wins over unregistered, and both win
        // over error.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // The error value RST maps to INSTANCE_ID_RESET; any other non-null error text is thrown
        // as the message itself.
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        // A bundle with none of the three keys is logged with a fresh Throwable for its stack
        // trace, then treated as unavailable.
        io.sentry.android.core.w0.n("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public void g(io.sentry.g1 scope) {
        // Kind 22 stores scope.m in an AtomicReference, 24 records a start time once, 25 raises a
        // flag when the scope holds a dated record, and any other kind copies scope.p into a
        // ValueRef.
        switch (this.kind) {
            case 22:
                ((AtomicReference) this.target).set(scope.m());
                return;
            case 24:
                {
                    AtomicLong atomicLong = ((io.sentry.android.core.v0) this.target).a;
                    // Zero marks the value as unset, so only the first scope whose record has a
                    // date fills it; later calls leave it alone.
                    if (atomicLong.get() == 0L) {
                        io.sentry.r7 record = scope.w();
                        if (record != null) {
                            Date date = record.a;
                            if (date != null) {
                                atomicLong.set(date.getTime());
                            }
                        }
                    }
                    return;
                }
            case 25:
                {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                    io.sentry.r7 record = scope.w();
                    // The flag is only ever set to true here, never cleared, so one dated record
                    // keeps it true.
                    if (record != null && record.a != null) {
                        atomicBoolean.set(true);
                    }
                    return;
                }
            default:
                ((ValueRef) this.target).value = scope.p();
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((StartupTask) this.target).invoke(obj);
    }

    @Override
    public void onDeepLinking(DeepLinkResult deepLinkResult) {
        AppStartupInitializer appStartupInitializer = (AppStartupInitializer) this.target;
        Object deepLinkState = appStartupInitializer.deepLinkState;
        DeepLinkResult.Status status = deepLinkResult.getStatus();
        Object logger = Logger5.INSTANCE;
        Logger5.log("subscribeForDeepLink. status=" + status);
        // Only FOUND delivers parsed data; every other status sends DeepLinkEmpty, so subscribers
        // always get one event per callback.
        if (status == DeepLinkResult.Status.FOUND) {
            DeepLink deepLink = deepLinkResult.getDeepLink();
            // deep_link_value and deep_link_sub1 are parsed together into a single DeepLinkData.
            DeepLinkData data = DeepLinkFactory.parse(deepLink.getStringValue("deep_link_value"), deepLink.getStringValue("deep_link_sub1"));
            Logger5.log("subscribeForDeepLink. deepLinkObj=" + deepLink + ", deepLink=" + data);
            ((DeepLinkState) ((LazyValue) deepLinkState).getValue()).events.send(data);
            DeepLinkValue deepLinkValue;
            if (data instanceof DeepLinkValue) {
                deepLinkValue = (DeepLinkValue) data;
            } else {
                deepLinkValue = null;
            }
            String link;
            if (deepLinkValue != null) {
                link = deepLinkValue.getLink();
            } else {
                link = null;
            }
            // Only a DeepLinkValue with a non-null link launches the follow-up coroutine, which is
            // given the initializer and that link.
            if (link != null) {
                CoroutineLauncher.launch(appStartupInitializer.getScope(), null, null, new SuspendLambdaTask2(appStartupInitializer, link, null, 12), 3);
            }
            return;
        }
        DeepLinkState state = (DeepLinkState) ((LazyValue) deepLinkState).getValue();
        DeepLinkEmpty empty = DeepLinkEmpty.INSTANCE;
        state.events.send(empty);
    }

    @Override
    public Task createTask(Object obj) {
        TaskSource source = (TaskSource) this.target;
        TaskParams params = (TaskParams) obj;
        // The task is built from the source alone through TaskFactory.fromSource.
        return TaskFactory.fromSource(source);
    }

    public void updateObservers() {
        // Kind 15 adds a Function2 to ObserverRegistry.callbacks. Any other kind adds a
        // ListenerFunction to listeners and then calls refresh.
        switch (this.kind) {
            case 15:
                {
                    Function2 function2 = (Function2) this.target;
                    synchronized (ObserverRegistry.lock) {
                        // The read of the list and the reassignment of its replacement both happen
                        // under ObserverRegistry.lock, so two registrations made through this
                        // method cannot overwrite each other.
                        ObserverRegistry.callbacks = CollectionsKt.b0(function2, (Iterable) ObserverRegistry.callbacks);
                        Unit unit = Unit.INSTANCE;
                    }
                    return;
                }
            default:
                {
                    ListenerFunction listenerFunction = (ListenerFunction) this.target;
                    synchronized (ObserverRegistry.lock) {
                        ObserverRegistry.listeners = CollectionsKt.b0(listenerFunction, (Iterable) ObserverRegistry.listeners);
                        Unit unit = Unit.INSTANCE;
                    }
                    // refresh runs after the lock is released and only on the listener path, not
                    // for callbacks.
                    ObserverRegistry.refresh();
                    return;
                }
        }
    }

    @Override
    public Object resolve(Copyable copyable) {
        // Returns the stored target whatever copyable is passed.
        return this.target;
    }

    @Override
    public ProvidedResult provide(ProviderRequest request) {
        // Returns the stored target as the result, whatever the request holds.
        return (ProvidedResult) this.target;
    }

    @Override
    public void onActivityResult(Object obj) {
        ((ResultSinkImpl) (ResultSink) this.target).onResult(obj);
    }
}
