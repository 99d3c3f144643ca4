/*
 * Runs one of two heartbeat operations for a HeartbeatController, chosen by kind. Each operation
 * holds the controller's monitor, so serialising and recording never overlap on the same
 * controller. Both kinds fetch the storage from storageProvider and hand their write work to the
 * storage's writer while holding the storage's own monitor.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
    public final int kind;
    public final HeartbeatController store;

    public HeartbeatCallable(HeartbeatController store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    // Kind 0 serialises the stored heartbeats and clears them; any other kind records one for the current time.
    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0: {
                synchronized (this.store) {
                    HeartbeatStorage cache = (HeartbeatStorage) this.store.storageProvider.get();
                    // The list is read before the storage task is submitted, so the returned
                    // payload reflects the heartbeats present at this point.
                    ArrayList heartBeats = cache.getAllHeartbeats();
                    synchronized (cache) {
                        cache.writer.submit(new StorageTask(cache, 11));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < heartBeats.size(); i++) {
                        HeartbeatRecord result = (HeartbeatRecord) heartBeats.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", result.getUserAgent());
                        jSONObject.put("dates", new JSONArray(result.getUsedDates()));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // The payload shape is {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (OutputStream base64 = new Base64OutputStream(out, 11)) {
                        // Bytes are gzipped first and then Base64-encoded. The inner stream closes
                        // first, writing the gzip trailer before the Base64 stream flushes into
                        // out.
                        try (OutputStream gzip = new GZIPOutputStream(base64)) {
                            gzip.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    // Base64 output is ASCII, so decoding the buffer as UTF-8 returns the encoded
                    // text unchanged.
                    return out.toString("UTF-8");
                }
            }
            default: {
                synchronized (this.store) {
                    HeartbeatStorage cache = (HeartbeatStorage) this.store.storageProvider.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((UserAgentSource) this.store.userAgentProvider.get()).getUserAgent();
                    synchronized (cache) {
                        // The date string and the update task are built under the storage monitor,
                        // the same lock kind 0 holds when submitting its task.
                        String date = cache.formatDate(currentTimeMillis);
                        AgentRecord record = new AgentRecord(userAgent);
                        cache.writer.submit(new StorageUpdateTask(cache, date, userAgent, record, 1));
                    }
                }
                return null;
            }
        }
    }
}
