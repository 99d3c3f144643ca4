/*
 * Holds one owner and two captured arguments and serves as many unrelated callbacks: Sentry
 * session and transaction hooks, cursor readers for a SQLite event log, a Firebase Remote Config
 * connection step, a Firebase Messaging token-save step, and Mapbox snapshot and layer-move
 * callbacks. Each callback casts owner, arg1 and arg2 to the types it needs, so an instance only
 * works for the callback its constructor arguments were prepared for; any other pairing fails with
 * ClassCastException. Only apply reads kind, choosing between reading stored events and building a
 * metrics report. The instance keeps no mutable state of its own; all results go into the captured
 * objects or the return value.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxStyleManager;
import com.mapbox.maps.SnapshotCompleteCallback;
import com.mapbox.maps.SnapshotOverlayCallback;
import com.mapbox.maps.SnapshotResultCallback;
import com.mapbox.maps.Snapshotter;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ContextualTask implements TaskAwaiter, ValueProvider9, LayoutBuilder, TaskProvider, Expected.Action,
        AsyncWorker, Transformer2, SnapshotCompleteCallback, io.sentry.i4, io.sentry.u7, io.sentry.j4 {

    /**
     * Read only by apply: 8 reads stored event rows into a list, any other value builds the
     * metrics report; every other callback ignores it.
     */
    public final int kind;
    /**
     * First captured object; each callback casts it to its own type, for example the event store
     * in apply or the executor in resolveFuture.
     */
    public final Object owner;
    /**
     * arg1 and arg2 are the second and third captured objects, cast per callback in the same way
     * as owner.
     */
    public final Object arg1;
    public final Object arg2;

    public ContextualTask(Object owner, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Updates the session for an event: when event.f() returns non-null the status starts as
     * Crashed, an abnormal-exit hint switches it to Abnormal and supplies the mechanism, and the
     * request's user-agent header is passed on when present.
     */
    @Override
    public void a(io.sentry.r7 session) {
        io.sentry.d5 this_ = (io.sentry.d5) owner;
        io.sentry.q5 event = (io.sentry.q5) arg1;
        io.sentry.l0 hint = (io.sentry.l0) arg2;
        // A null session is only logged at INFO through the options' logger; nothing else changes.
        if (session != null) {
            io.sentry.protocol.v user = event.f();
            io.sentry.q7 status = user != null ? io.sentry.q7.Crashed : null;
            // crashed is true for a Crashed status or when event.g() returns true, so it can be
            // true while status is still null.
            boolean crashed = io.sentry.q7.Crashed == status || event.g();
            String userAgent = null;
            io.sentry.protocol.r requestInfo = event.d;
            if (requestInfo != null) {
                ConcurrentHashMap headers = requestInfo.f;
                // Both the header map and the key are checked before the read, so a request
                // without headers leaves userAgent null.
                if (headers != null && headers.containsKey("user-agent")) {
                    userAgent = (String) event.d.f.get("user-agent");
                }
            }
            String abnormalMechanism = null;
            Object hintValue = hint.b("sentry:typeCheckHint");
            // The hint overrides a Crashed status with Abnormal, while crashed keeps the value
            // computed above.
            if (hintValue instanceof io.sentry.hints.a) {
                abnormalMechanism = ((io.sentry.hints.a) hintValue).e();
                status = io.sentry.q7.Abnormal;
            }
            // The date is set only when the update call returns true and the session's g field,
            // read after that call, is not Ok.
            if (session.c(status, userAgent, crashed, abnormalMechanism) && session.g != io.sentry.q7.Ok) {
                session.b(new Date());
            }
        } else {
            ((SentryAndroidOptions) this_.b_3).getLogger().g(io.sentry.b6.INFO, "Session is null on scope.withSession");
        }
    }

    /**
     * Turns an open cursor into a result by advancing it to its end; the cursor is not closed
     * here, so the caller keeps that duty.
     */
    @Override
    public Object apply(Object rawCursor) {
        int switchingField = this.kind;
        Object capturedSecond = this.arg2;
        Object capturedOne = this.arg1;
        ListenableFuture2 const_ = (ListenableFuture2) this.owner;
        // kind 8 reads stored events; any other kind collects the client metrics
        switch (switchingField) {
            // Each row becomes a PersistedRecord added to the captured list with the captured
            // EventContext: column 0 is the row id, 1 the transport name, 2 event time, 3 uptime,
            // 4 encoding, 5 inline bytes, 6 an optional code and 7 the inline flag. The branch
            // returns null because its output is the list.
            case 8:
                ArrayList arrayList = (ArrayList) capturedOne;
                EventContext eventContext = (EventContext) capturedSecond;
                Cursor it = (Cursor) rawCursor;
                while (it.moveToNext()) {
                    long l = it.getLong(0);
                    // A non-zero column 7 means the payload bytes sit in column 5; zero means they
                    // are split over event_payloads rows keyed by this row id.
                    boolean inlinePayload = it.getInt(7) != 0;
                    TaskBase taskBase = new TaskBase();
                    taskBase.metadata = new HashMap();
                    String string = it.getString(1);
                    // A missing transport name stops the whole read with NullPointerException;
                    // rows already added stay in the list.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    taskBase.transportName = string;
                    taskBase.eventMillis = it.getLong(2);
                    taskBase.uptimeMillis = it.getLong(3);
                    if (inlinePayload) {
                        String encodingString = it.getString(4);
                        // A null encoding column falls back to the store's DEFAULT_ENCODING, in
                        // both the inline and the chunked case.
                        Encoding encoding = encodingString == null ? ListenableFuture2.DEFAULT_ENCODING : new Encoding(encodingString);
                        byte[] blobBytes = it.getBlob(5);
                        taskBase.payload = new EncodedBytes(encoding, blobBytes);
                    } else {
                        String encodingString2 = it.getString(4);
                        Encoding payloadEncoding = encodingString2 == null ? ListenableFuture2.DEFAULT_ENCODING : new Encoding(encodingString2);
                        SQLiteDatabase database = const_.getDatabase();
                        // Chunks are read in sequence_num order, so joining them rebuilds the
                        // payload in the order it was written.
                        Cursor cursorQuery = database.query(
                                "event_payloads",
                                new String[]{"bytes"},
                                "event_id = ?",
                                new String[]{String.valueOf(l)},
                                null,
                                null,
                                "sequence_num"
                        );
                        byte[] newBlob;
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            // The first pass sums chunk lengths to size the result and the second
                            // copies each chunk at its running offset; chunks of 3 and 5 bytes
                            // give an 8-byte array with copies at 0 and 3. No chunk rows give an
                            // empty array.
                            int offset = 0;
                            while (cursorQuery.moveToNext()) {
                                byte[] blob = cursorQuery.getBlob(0);
                                arrayList2.add(blob);
                                offset += blob.length;
                            }
                            newBlob = new byte[offset];
                            int writePos = 0;
                            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                byte[] chunkBytes = (byte[]) arrayList2.get(i4);
                                System.arraycopy(chunkBytes, 0, newBlob, writePos, chunkBytes.length);
                                writePos += chunkBytes.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading or copying throws.
                            cursorQuery.close();
                        }
                        taskBase.payload = new EncodedBytes(payloadEncoding, newBlob);
                    }
                    // The code stays unset when column 6 is SQL NULL, which keeps it apart from a
                    // stored zero.
                    if (!it.isNull(6)) {
                        taskBase.code = Integer.valueOf(it.getInt(6));
                    }
                    EventRecord event = taskBase.build();
                    arrayList.add(new PersistedRecord(l, eventContext, event));
                }
                return null;
            default:
                // Groups dropped-event rows by key (column 0), each with its timestamp (column 2)
                // and reason (column 1), then fills the captured builder with per-source metrics,
                // the upload time window, storage usage and app name, and returns the finished
                // report.
                HashMap aggregates = (HashMap) capturedOne;
                PuckRenderer grow = (PuckRenderer) capturedSecond;
                ArrayList actual = (ArrayList) grow.metricsList;
                Cursor cursor = (Cursor) rawCursor;
                const_.getClass();
                while (cursor.moveToNext()) {
                    String key = cursor.getString(0);
                    int rawReason = cursor.getInt(1);
                    // Codes 1 to 6 map to named reasons; 0 and any other code end as
                    // REASON_UNKNOWN, and only the unknown codes are logged.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (rawReason != 0) {
                        if (rawReason == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (rawReason == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (rawReason == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (rawReason == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (rawReason == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (rawReason == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            SizeModifiers.info(
                                    "SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    rawReason
                            );
                        }
                    }
                    long timestamp = cursor.getLong(2);
                    // A new list is made the first time a key appears; later rows with the same
                    // key append to it, keeping cursor order.
                    if (!aggregates.containsKey(key))
                        aggregates.put(key, new ArrayList());
                    ((List) aggregates.get(key)).add(new TimedPayload2(timestamp, reason));
                }
                // Every key in aggregates, including any present before this call, becomes one
                // SourceMetrics whose event list is an unmodifiable view of the stored list.
                for (Map.Entry entry : (Set<Map.Entry>) aggregates.entrySet()) {
                    int defaultCount = SourceMetrics.DEFAULT_COUNT;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List eventsList = Collections.unmodifiableList((List) entry.getValue());
                    actual.add(new SourceMetrics(key, eventsList));
                }
                // The current clock time goes to the row mapper together with the stored
                // last_metrics_upload_ms row, and the LongPair it returns becomes the report's
                // time window.
                long now = const_.clock.getTime();
                SQLiteDatabase db = const_.getDatabase();
                // The transaction is always ended in finally and is marked successful only when
                // the query and the mapping finish without throwing.
                db.beginTransaction();
                LongPair stored;
                try {
                    stored = (LongPair) ListenableFuture2.withCursor(
                            db.rawQuery(
                                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                    new String[0]
                            ), new CursorRowMapper(now));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                grow.timeWindow = stored;
                // Used bytes are page_count times page_size; 100 pages of 4096 bytes give 409600,
                // reported against the default maximum storage size.
                long pageCount = const_.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = const_.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxStorage = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                long usedBytes = pageCount * pageSize;
                StorageUsage bucket = new StorageUsage(usedBytes, maxStorage);
                grow.storageMetrics = new StorageMetrics(bucket);
                String appName = (String) const_.appNameProvider.get();
                grow.appName = appName;
                // The report reads its values back from the builder that was just filled, with the
                // per-source list wrapped as unmodifiable.
                MetricsReport report = new MetricsReport(
                        (LongPair) grow.timeWindow,
                        Collections.unmodifiableList(actual),
                        (StorageMetrics) grow.storageMetrics,
                        (String) grow.appName
                );
                return report;
        }
    }

    /**
     * Passes the transaction to the optional captured callback first, then records frame counts
     * for the activity held by the tracker, then sets traceIdRef from the metrics aggregator when
     * one is present.
     */
    @Override
    public void b(io.sentry.s7 transaction) {
        io.sentry.p7 this_ = (io.sentry.p7) this.owner;
        io.sentry.u7 callback = (io.sentry.u7) this.arg1;
        AtomicReference traceIdRef = (AtomicReference) this.arg2;
        if (callback != null) {
            callback.b(transaction);
        }
        io.sentry.android.core.d tracker = this_.r.k;
        if (tracker != null) {
            ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) tracker.a;
            WeakReference activityRef = (WeakReference) tracker.b_3;
            String activityName = (String) tracker.c;
            int i = ActivityLifecycleIntegration.v;
            // The activity is held weakly; when it has been collected, only a warning is logged
            // and no frame data is stored.
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                io.sentry.android.core.c frameMetrics = integration.r_2;
                io.sentry.protocol.w traceId = this_.q();
                // f_2.b() is paired with f_2.close() on both the normal and the throwing path; a
                // failure in close while handling an error is added as suppressed, so the original
                // error is the one rethrown.
                frameMetrics.f_2.b();
                try {
                    if (frameMetrics.c()) {
                        frameMetrics.d(new com.appsflyer.internal.c(4, frameMetrics, activity), null);
                        io.sentry.android.core.b frameDiff = null;
                        // The start snapshot is removed from the map, so a second call for the
                        // same activity finds none and stores nothing.
                        io.sentry.android.core.b start = (io.sentry.android.core.b) frameMetrics.d.remove(activity);
                        if (start != null) {
                            io.sentry.android.core.b end = frameMetrics.b();
                            if (end != null) {
                                // Each count is end minus start; totals of 120 at the start and
                                // 150 at the end give 30 frames for this activity.
                                frameDiff = new io.sentry.android.core.b(
                                        io.sentry.android.core.b.a(end) - io.sentry.android.core.b.a(start),
                                        io.sentry.android.core.b.b(end) - io.sentry.android.core.b.b(start),
                                        io.sentry.android.core.b.c(end) - io.sentry.android.core.b.c(start)
                                );
                            }
                        }
                        // Metrics are stored under the transaction's trace id only when at least
                        // one of the three differences is non-zero.
                        if (frameDiff != null && (
                                io.sentry.android.core
                                        .b.a(frameDiff) != 0 || io.sentry.android.core.b.b(frameDiff) != 0 || io.sentry.android.core.b.c(frameDiff) != 0)) {
                            io.sentry.protocol.n totalFrames = new io.sentry.protocol.n("none", io.sentry.android.core.b.a(frameDiff));
                            io.sentry.protocol.n slowFrames = new io.sentry.protocol.n("none", io.sentry.android.core.b.b(frameDiff));
                            io.sentry.protocol.n frozenFrames = new io.sentry.protocol.n("none", io.sentry.android.core.b.c(frameDiff));
                            HashMap map = new HashMap();
                            map.put("frames_total", totalFrames);
                            map.put("frames_slow", slowFrames);
                            map.put("frames_frozen", frozenFrames);
                            frameMetrics.c.put(traceId, map);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        frameMetrics.f_2.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                frameMetrics.f_2.close();
            } else {
                io.sentry.f7 options = integration.d;
                if (options != null) {
                    options.getLogger().g(
                            io.sentry.b6.WARNING,
                            "Unable to track activity frames as the Activity %s has been destroyed.",
                            activityName
                    );
                }
            }
        }
        // traceIdRef is left unchanged when no aggregator is set.
        io.sentry.m metricsAggregator = this_.q_2;
        if (metricsAggregator != null) {
            traceIdRef.set(metricsAggregator.f(this_));
        }
    }

    /**
     * Binds the captured transaction to the scope only when no transaction is current; otherwise
     * it logs at DEBUG and keeps the one already there.
     */
    @Override
    public void c(io.sentry.s1 current) {
        io.sentry.android.core.internal.gestures.g this_ =
                (io.sentry.android.core.internal.gestures.g) this.owner;
        io.sentry.g1 scope = (io.sentry.g1) this.arg1;
        io.sentry.s1 transaction = (io.sentry.s1) this.arg2;
        if (current == null) {
            scope.L(transaction);
        } else {
            this_.c.getLogger().g(
                    io.sentry.b6.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    transaction.getName()
            );
        }
    }

    /**
     * Runs function0 on the captured executor through a FutureRunnable that shares aBool with
     * ModeSetterTask, and returns the captured string.
     */
    @Override
    public Object resolveFuture(androidx.concurrent.futures.b completer) {
        Executor executor = (Executor) this.owner;
        String string = (String) this.arg1;
        Function0 function0 = (Function0) this.arg2;
        AtomicBoolean aBool = new AtomicBoolean(false);
        ModeSetterTask modeSetterTask = new ModeSetterTask(aBool, 0);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        FutureBase cancelCell = completer.c;
        // No listener is registered when completer.c is null.
        if (cancelCell != null) {
            cancelCell.addListener(modeSetterTask, directExecutor);
        }
        executor.execute(new FutureRunnable(aBool, completer, function0, 0));
        return string;
    }

    /**
     * Builds one TrackCandidate per index of features, pairing index i with rules[i], so rules
     * must hold at least features.length entries or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public LayoutList createLayout(int count, TrackGroupInfo features, int[] rules) {
        ImportOptions options = (ImportOptions) this.owner;
        String hintA = (String) this.arg1;
        String hintB = (String) this.arg2;
        ArgsBuilder layoutBuilder = ByteBufferList.builder();
        for (int i = 0; i < features.length; i++) {
            TrackCandidate candidate = new TrackCandidate(count, features, i, options, rules[i], hintA, hintB);
            layoutBuilder.add(candidate);
        }
        return layoutBuilder.build();
    }

    /**
     * Expects both tasks to be complete. A failed token task is reported first, then a failed ID
     * task, each as a failed task carrying that task's exception; otherwise it returns a completed
     * task holding a connection to the namespace URL, opened but not yet connected, with both
     * values set as headers.
     */
    @Override
    public Object awaitResult(Task task) {
        ConsentLoader loader = (ConsentLoader) this.owner;
        Task tokenTask = (Task) this.arg1;
        Task idTask = (Task) this.arg2;
        if (!tokenTask.isSuccessful()) {
            return KeyBase.failedTask(new FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for config update listener connection.",
                    tokenTask.getException()));
        }
        if (!idTask.isSuccessful()) {
            return KeyBase.failedTask(new FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for config update listener connection.",
                    idTask.getException()));
        }
        HttpURLConnection connection;
        // An IOException from opening the connection or setting the headers is returned as a
        // failed task instead of being thrown.
        try {
            URL url;
            try {
                url = new URL(loader.buildUrl(loader.namespace));
            } catch (MalformedURLException e) {
                io.sentry.android.core.w0.d("FirebaseRemoteConfig", "URL is malformed");
                url = null;
            }
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            TokenResult tokenResult = (TokenResult) tokenTask.getResult();
            loader.setRequestHeaders(
                    urlConnection,
                    (String) idTask.getResult(),
                    tokenResult.token);
            connection = urlConnection;
        } catch (IOException e2) {
            return KeyBase.failedTask(new FirebaseRemoteConfigClientException(
                    "Failed to open HTTP stream connection", e2));
        }
        return KeyBase.completedTask(connection);
    }

    /**
     * Saves the fetched token with the current time under a key made from the app prefix, the
     * captured string and the |T| and |* markers, then broadcasts it when needed; it always
     * returns a completed task holding the token.
     */
    @Override
    public Task createTask(Object value) {
        FirebaseMessaging this_ = (FirebaseMessaging) this.owner;
        String string = (String) this.arg1;
        TokenEntry cachedToken = (TokenEntry) this.arg2;
        String token = (String) value;
        ValueHolder27 valueHolder27 = FirebaseMessaging.d(this_.b);
        AppInstance componentContainer = this_.a;
        componentContainer.checkActive();
        // The default app uses an empty prefix and any other app its key prefix, so tokens of
        // different apps get different keys.
        String str = "[DEFAULT]".equals(componentContainer.name) ? "" : componentContainer.getKeyPrefix();
        String str2 = this_.i.b();
        // The write holds the store holder's lock and uses commit, which writes at once; a null
        // encoding skips the write.
        synchronized (valueHolder27) {
            String encoded = TokenEntry.encode(System.currentTimeMillis(), token, str2);
            if (encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) valueHolder27.preferences).edit();
                editor.putString(str + "|T|" + string + "|*", encoded);
                editor.commit();
            }
        }
        // A broadcast is sent only for the default app, and only when I() is true, no cached token
        // exists or the cached token differs from the new one.
        if (this_.d.I() || cachedToken == null || !token.equals(cachedToken.token)) {
            AppInstance componentContainer2 = this_.a;
            componentContainer2.checkActive();
            if ("[DEFAULT]".equals(componentContainer2.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    componentContainer2.checkActive();
                }
                boolean registered = this_.d.I();
                Intent intent = new Intent();
                intent.putExtra("token", token);
                // The action is FCM_REGISTERED when I() is true and NEW_TOKEN otherwise; both
                // intents carry the token extra.
                if (registered) {
                    intent.setAction("com.google.firebase.messaging.FCM_REGISTERED");
                } else {
                    intent.setAction("com.google.firebase.messaging.NEW_TOKEN");
                }
                new ActionModeCallbackHolder(this_.b, 1).send(intent);
            }
        }
        return KeyBase.completedTask(token);
    }

    /**
     * Hands the snapshot result to Snapshotter.b together with the captured snapshotter and both
     * callbacks.
     */
    @Override
    public void run(Expected expected) {
        Snapshotter.b(
                (Snapshotter) this.owner,
                (SnapshotResultCallback) this.arg1,
                (SnapshotOverlayCallback) this.arg2,
                expected);
    }

    /**
     * Stores the event for its context inside a store transaction, then calls the work scheduler's
     * schedule for the same context with 1 and false; a store failure throws before any work is
     * scheduled. Always returns null.
     */
    @Override
    public Object provide() {
        EventScheduler this_ = (EventScheduler) this.owner;
        EventContext eventContext = (EventContext) this.arg1;
        EventRecord event = (EventRecord) this.arg2;
        ListenableFuture2 eventStore = (ListenableFuture2) this_.eventStore;
        eventStore.getClass();
        EventPriority priority = eventContext.priority;
        if (
                Log.isLoggable(
                        SizeModifiers.tagFor("SQLiteEventStore"),
                        3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        ((Long) eventStore.runInTransaction(new StoreEventCall(eventStore, event, eventContext))).longValue();
        WorkScheduler scheduler = this_.workScheduler;
        scheduler.schedule(
                eventContext,
                1, false);
        return null;
    }

    /**
     * Failure callback for moving a layer: logs a warning with the layer list, the target position
     * and the error text, then logs the style's current layers at info level.
     */
    @Override
    public void run(Object cause) {
        List layerIds = (List) this.owner;
        LayerPosition position = (LayerPosition) this.arg1;
        MapboxStyleManager styleManager = (MapboxStyleManager) this.arg2;
        String s = (String) cause;
        MapboxLogger.logW(
                "LayerPositionAwareNode",
                "Failed to move layer " + layerIds + ".last() to " + position + ": " + s
        );
        List availableLayers =
                styleManager.getStyleManager().getStyleLayers();
        String layerDescriptions =
                CollectionsKt.S(
                        availableLayers, "\t ",
                        null, null, SwitchLambda.styleObjectId, 30);
        MapboxLogger.logI(
                "LayerPositionAwareNode",
                "Available layers in style: " + layerDescriptions
        );
    }
}
