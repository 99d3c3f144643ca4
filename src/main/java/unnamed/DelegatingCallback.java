/*
 * Adapts one target object to many single-method callback interfaces. Each implemented method
 * casts target to the type that callback expects and forwards the call to it. Where one interface
 * method serves several uses, the kind number picks the branch. A caller must pair target's
 * runtime type with the kind and with the interface the callback will be invoked through, because
 * a mismatch shows up only as a ClassCastException when the callback fires. The largest method,
 * accept2, loads a float weights file, renames its tensors, builds a WeightModel and then resolves
 * a rule file for each queued ModelTask.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.crypto.PublicKeyImpl;
import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.Projection;
import com.mapbox.maps.RenderCallback;
import com.mapbox.maps.extension.style.types.PromoteId;
import com.mapbox.maps.renderer.MapboxRenderer;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult;
import com.revenuecat.purchases.ui.revenuecatui.components.webview.WebViewJavaScriptBridge;

import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.ui.views.CrispSegmentedButton;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DelegatingCallback implements Transformable, Runnable2, Listener, Expected.Transformer,
        CameraChangedCoalescedCallback, PositionCallback, io.sentry.m4, Listener3, Callback3, Observer, Handler3, RenderCallback, OnCompleteListener, Callback22, CrispNotificationClient.a, CrispSegmentedButton.a {

    /**
     * Receives every forwarded call; its expected type differs per method and per kind, and
     * nothing here checks it before casting.
     */
    public final Object target;
    /**
     * Read by every method that switches on it; each switch sends every unlisted value to its
     * default branch, so an unknown kind is never rejected.
     */
    public final int kind;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(int value) {
        // Kind 27 sends the value to k.K with the target; any other kind sends it to o.J.
        switch (kind) {
            case 27:
                im.crisp.client.internal.v.k.K((im.crisp.client.internal.v.k) target, value);
                break;
            default:
                im.crisp.client.internal.v.o.J((im.crisp.client.internal.v.o) target, value);
                break;
        }
    }

    @Override
    public void accept(Object t) {
        ((ArgsBuilder) target).add((Argument) t);
    }

    @Override
    public void accept2(File file) {
        // target must be the list of ModelTask objects that run once the model is ready; it is
        // read only after the model is built.
        ArrayList tasks = (ArrayList) target;
        HashMap keyMappingSnapshot = WeightModel.keyMapping;
        // If ModelUtils is already listed among the crashing objects, the file is not read at all
        // and no model is built.
        boolean crashing = CrashShieldReporter.crashingObjects.contains(ModelUtils.class);

        // Weights file: 4-byte little-endian header length, JSON header of shapes, then float data
        HashMap weights = null;
        if (!crashing) {
            try {
                InputStream stream = io.sentry.o.b(file, new FileInputStream(file));
                // The whole stream is read into one array sized by available(), and every offset
                // below is checked against that size.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                // Example layout: bytes 0 to 3 hold header length 20, bytes 4 to 23 hold the JSON
                // header, and tensor data starts at offset 24. A file shorter than 4 bytes, or
                // shorter than its declared header, leaves weights null.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = header.getInt();
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        String json = new String(bytes, 4, headerLength, Charsets.UTF_8);
                        JSONObject jsObj = new JSONObject(json);
                        JSONArray array = jsObj.names();
                        int count = array.length();
                        String[] keys = new String[count];

                        for (int k = 0; k < count; k++) {
                            keys[k] = array.getString(k);
                        }

                        // Data blocks are consumed in ascending key order, so the file's float
                        // blocks must be stored in that same sorted order for each tensor to get
                        // its own bytes.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }

                        HashMap configs = new HashMap<>();
                        boolean complete = true;

                        for (int k = 0; k < count; k++) {
                            String key = keys[k];
                            if (key != null) {
                                JSONArray axis = jsObj.getJSONArray(key);
                                int rank = axis.length();
                                int[] shape = new int[rank];

                                // The element count is the product of the dimensions. For example,
                                // shape [2, 3] gives 6 floats, or 24 bytes, which occupy offsets
                                // 24 to 47 when it is the first tensor.
                                int size = 1;
                                for (int dim = 0; dim < rank; dim++) {
                                    shape[dim] = axis.getInt(dim);
                                    size *= shape[dim];
                                }

                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A tensor that would run past the end of the file marks the whole
                                // header incomplete, so no partial set of weights is kept.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }

                                // Each tensor is decoded as little-endian floats straight into its
                                // FloatTensor, and offset advances so the next sorted key reads
                                // the following block.
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor tensor = new FloatTensor(shape);
                                data.asFloatBuffer().get(tensor.data, 0, size);
                                configs.put(key, tensor);
                                offset = end;
                            }
                        }

                        if (complete) {
                            weights = configs;
                        }
                    }
                }
            } catch (Exception e) {
                // unreadable weights file: no model
            } catch (Throwable e) {
                // An Exception from reading or parsing only leaves weights null; any other
                // Throwable is reported against ModelUtils.
                CrashShieldReporter.reportCrash(ModelUtils.class, e);
            }
        }

        // Tensor names are renamed through WeightModel.keyMapping. A name present in the mapping
        // takes the mapped name, an absent name keeps its own, and a name mapped to null drops the
        // whole model.
        HashMap cleanedConfigs = null;
        if (weights != null) {
            cleanedConfigs = new HashMap<>();
            Map keyMapping;
            // Reading the mapping is skipped when WeightModel is listed as crashing; a Throwable
            // while reading it is reported and treated as no mapping.
            if (!CrashShieldReporter.crashingObjects.contains(WeightModel.class)) {
                try {
                    keyMapping = WeightModel.keyMapping;
                } catch (Throwable e) {
                    CrashShieldReporter.reportCrash(WeightModel.class, e);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }

            // With no mapping, the first entry clears cleanedConfigs. An empty weights map never
            // enters the loop, so cleanedConfigs stays an empty map and still reaches the
            // WeightModel constructor.
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                String key = (String) entry.getKey();
                // A key mapping that could not be read yields no model.
                if (keyMapping == null) {
                    cleanedConfigs = null;
                    break;
                }
                if (keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    if (key == null) {
                        cleanedConfigs = null;
                        break;
                    }
                }

                // If two names end up equal after renaming, whichever entry is visited later
                // overwrites the earlier one.
                cleanedConfigs.put(key, entry.getValue());
            }
        }

        WeightModel model;
        // Any Exception from the WeightModel constructor means no model, and without a model no
        // task is processed.
        if (cleanedConfigs != null) {
            try {
                model = new WeightModel(cleanedConfigs);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }

        if (model != null) {
            for (ModelTask task : (ArrayList<ModelTask>) tasks) {
                // The rule file name is the task name, an underscore, then whatever
                // StringConcat.appendWithSuffix adds from the version and "_rule".
                StringBuilder builder = new StringBuilder().append(task.name).append('_');
                String ruleFileName = StringConcat.appendWithSuffix(task.version, "_rule", builder);
                String path = task.path;
                TaskContinuation2 continuation = new TaskContinuation2(12, task, model);
                File ruleFile = new File(ModelUtils.getMlCacheDir(), ruleFileName);
                // A download starts only when the task has a path and the rule file is not yet
                // cached; the continuation then receives the file once the download finishes.
                if (path != null && !ruleFile.exists()) {
                    new FileDownloadTask(path, ruleFile, continuation).execute(new String[0]);
                    continue;
                }
                // Otherwise the continuation runs at once, even when the file is missing and the
                // task has no path to fetch it from.
                continuation.accept2(ruleFile);
            }
        }
    }

    @Override
    public int matches(Object o) {
        MediaTrack track = (MediaTrack) target;
        CodecInfo filter = (CodecInfo) o;
        String mimeType = filter.mimeType;
        // Returns 1 only when the filter's MIME type equals the track's MIME type or its
        // alternative, and the filter also supports the format (checked with false) and the track;
        // every other case returns 0.
        if (!mimeType.equals(track.mimeType) && !mimeType.equals(TrackMimeTypes.alternativeMimeType(track))) {
            return 0;
        }
        if (filter.supportsFormat(track, false) && filter.supportsTrack(track)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void dispose() {
        // Re-applies the holder's icon tint to its icon view, passing the view's current content
        // description back unchanged.
        IconLayout holder = (IconLayout) target;
        CheckableImageButton iconView = holder.iconView;
        IconHelper.refreshIcon(iconView, holder.iconTint, iconView.getContentDescription());
    }

    @Override
    public void onPositionUpdate(long position, ByteBuffer2 buffer) {
        MapManager mapManager;
        // Both branches pass the position, the buffer and the map manager's handle; kind 9 uses
        // dispatchPrimary and every other kind uses dispatchSecondary.
        switch (kind) {
            case 9:
                mapManager = (MapManager) target;
                ResourceReader.dispatchPrimary(position, buffer, mapManager.handle);
                break;
            default:
                mapManager = (MapManager) target;
                ResourceReader.dispatchSecondary(position, buffer, mapManager.handle);
                break;
        }

    }

    /**
     * Scales by the layout host's density; for example, density 2.0 turns 8 into 16.
     */
    public float toPixels(float value) {
        return ((ConstraintLayoutScope) target).layoutHost.getDensity() * value;
    }

    @Override
    public void g(io.sentry.g1 event) {
        // Calls t on the event with WARNING, then q with "security_violation" and
        // "security_severity", each paired with the name of the violation's type or severity enum.
        SecurityViolation violation = (SecurityViolation) target;
        event.t(io.sentry.b6.WARNING);
        ViolationType type = violation.type;
        event.q("security_violation", type.name());
        event.q("security_severity", violation.severity.name());
        String message = StringConcat.concat("Security violation: ", type.name());
        // Separately passes "Security violation: " plus the type name, with INFO, to B on the
        // object returned by w4.c().
        io.sentry.i1 hub = io.sentry.w4.c();
        hub.B(message, io.sentry.b6.INFO);
    }

    @Override
    public Object invoke(Object value) {
        // Kind 5 treats target as a PromoteId and value as a String; any other kind treats target
        // as a java.security Signature and value as the crypto package's Signature.
        switch (kind) {
            case 5:
                return PromoteId.a((PromoteId) target, (String) value);
            default:
                return PublicKeyImpl.a((Signature) target, (com.mapbox.common.crypto.Signature) value);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        PaywallActivity.g((PaywallActivity) target, (PaywallResult) result);
    }

    @Override
    public InsetsSource onApplyWindowInsets(View v, InsetsSource insets) {
        // Combines the two inset types twice: once as currently visible, which becomes the current
        // state, and once ignoring visibility, which becomes the target state.
        OverlayContainer container = (OverlayContainer) target;
        ArrayList children = container.children;
        InsetsImpl insetsCompat = insets.impl;
        Insets2 newState = Insets2.combine(insetsCompat.getInsets(519), insetsCompat.getInsets(64));
        Insets2 newTargetState = Insets2.combine(insetsCompat.getInsetsIgnoringVisibility(519), insetsCompat.getInsetsIgnoringVisibility(64));
        // Children are updated only when either combined state differs from what the container
        // last stored, so repeated identical insets cause no onInsetsChanged calls.
        if (!newState.equals(container.currentState) || !newTargetState.equals(container.targetState)) {
            container.currentState = newState;
            container.targetState = newTargetState;

            // Each child gets both states assigned before its onInsetsChanged runs; children are
            // visited from last to first.
            for (int i = children.size() - 1; i >= 0; --i) {
                InsetsChild child = (InsetsChild) children.get(i);
                child.currentState = newState;
                child.targetState = newTargetState;
                child.onInsetsChanged();
            }
        }

        // The insets object is returned exactly as received; nothing here consumes or changes it.
        return insets;
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is ignored in every branch. Kind 21 completes the wakeful intent,
        // kind 23 completes the holder's helper with null, and any other kind cancels the
        // scheduled future.
        switch (kind) {
            case 21:
                WakefulIntentHelper.completeIntent((Intent) target);
                return;
            case 23: {
                IntentHolder holder = (IntentHolder) target;
                holder.helper.complete(null);
                return;
            }
            default: {
                ScheduledFuture future = (ScheduledFuture) target;
                // Passing false lets an already running task finish instead of interrupting it.
                future.cancel(false);
                return;
            }
        }
    }

    @Override
    public void run() {
        ((MapboxRenderer) target).render();
    }

    @Override
    public Object compute() {
        // Each database branch does its reads and writes between beginTransaction and
        // endTransaction and marks success only after its last statement, so an exception rolls
        // everything back.
        switch (kind) {
            case 16: {
                SqliteEventStore store = (SqliteEventStore) (MetricsStore) target;
                int metricsDefault = HealthMetrics.defaultValue;
                PuckRenderer builder = new PuckRenderer(7, false);
                builder.start = null;
                builder.items = new ArrayList<>();
                builder.extra = null;
                builder.label = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                HealthMetrics rows;
                try {
                    // Kind 16: the rows of log_event_dropped are handed to a TaskContinuation
                    // together with the empty map and builder, and its result is returned as
                    // HealthMetrics.
                    rows = (HealthMetrics) SqliteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaskContinuation(store, map, builder, 9));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return rows;
            }
            case 17: {
                SqliteEventStore store = (SqliteEventStore) (EventStore) target;
                // Kind 17: the cutoff is now minus the maximum age. For example, now 1,000,000 ms
                // and maxAgeMs 600,000 give 400,000, and every event older than that is first
                // counted per transport and then deleted.
                long cutoff = store.clock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int rowsDeleted;
                try {
                    String[] args = new String[]{String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String type = cursor.getString(1);
                            // Each transport's count is recorded as dropped with MESSAGE_TOO_OLD
                            // before the delete, inside the same transaction, so the recorded
                            // counts match the rows removed.
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, type);
                        }
                    } finally {
                        cursor.close();
                    }

                    // The delete reuses the same cutoff argument, and the number of rows it
                    // removes is the method's result.
                    rowsDeleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return rowsDeleted;
            }
            case 18: {
                SqliteEventStore store = (SqliteEventStore) (MetricsStore) ((MetricsUploader) target).metricsStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                try {
                    // Kind 18: clears all dropped-event rows and stamps last_metrics_upload_ms
                    // with the current clock time in one transaction, so the counts and the upload
                    // time change together.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return null;
            }
            default: {
                Dispatchers3 dp = (Dispatchers3) target;
                // Default kind: every EventContext returned by the store query is passed to the
                // scheduler with 1 and false.
                for (EventContext context : (Iterable<EventContext>) ((SqliteEventStore) (EventStore) dp.store).query(new TaggedCallbackDispatcher(21))) {
                    ((RegionBuckets) dp.scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void a(String s) {
        // Forwards target, which must be a Context, and the string to g.O.
        im.crisp.client.internal.v.g.O((Context) target, s);
    }

    @Override
    public void run(CameraChangedCoalesced cameraChangedCoalesced) {
        switch (kind) {
            case 7: {
                // Kind 7: meters per pixel at the camera's center latitude and zoom is divided by
                // the settings' pixel ratio; for example, 10 m/px at ratio 2 gives 5.
                ScaleBarUpdater updater = (ScaleBarUpdater) target;
                CameraState cameraState = cameraChangedCoalesced.getCameraState();
                double metersPerPixel = Projection.getMetersPerPixelAtLatitude(cameraState.getCenter().latitude(), cameraState.getZoom());
                ScaleBarSettings settings = updater.settings;
                settings.setDistancePerPixel((float) (metersPerPixel / settings.getPixelRatio()));
                return;
            }
            default:
                // Any other kind hands the camera state to the listener unchanged.
                CameraStateListener oniGesture = (CameraStateListener) target;
                oniGesture.onCameraStateChanged(cameraChangedCoalesced.getCameraState());
                return;
        }
    }

    @Override
    public void openUrl(WebView view, BridgeRequest request, Uri uri, boolean z, BridgeCallback callback) {
        WebViewJavaScriptBridge.a((WebViewJavaScriptBridge) target, view, request, uri, z, callback);
    }
}
