/*
 * Runnable that dispatches on classId to one of many small tasks, each reading target and argument
 * with the casts its case expects. Most cases forward to a method of the target. A few carry their
 * own logic: resolving the current network type, sending events through a remote-service bridge,
 * scheduling a repeating indexing timer, and uploading a tree only when its MD5 digest changes.
 * Several cases run under a crash-shield pattern: they skip work once their class is listed in
 * CrashShieldHandler.crashingClasses, and they hand any throwable to handleThrowable instead of
 * letting it leave run.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.mapbox.common.location.LocationUpdatesReceiver;
import com.mapbox.maps.renderer.MapboxRenderThread;
import com.mapbox.maps.renderer.RenderEvent;
import com.revenuecat.purchases.ui.revenuecatui.components.video.MediaPlayerThreadOwner;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class TaskRunnable3 implements Runnable {
    /**
     * Chooses the case in run. Any value without its own numbered case falls to the default
     * branch.
     */
    public final int classId;
    /**
     * The types of target and argument depend on classId. A pair that does not match the chosen
     * case fails with ClassCastException when run executes.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable3(int classId, Object target, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                LocationUpdatesReceiver.a((Intent) this.target, (BroadcastReceiver.PendingResult) this.argument);
                return;
            case 1:
                MapboxRenderThread.g((MapboxRenderThread) this.target, (RenderEvent) this.argument);
                return;
            case 2: {
                MaterialButton button = (MaterialButton) this.target;
                Runnable action = (Runnable) this.argument;
                int[] states = MaterialButton.B0;
                // The action runs first. Only then are the saved layout params put back and a new
                // layout requested.
                action.run();
                // Restore the layout params saved before the change, if any
                LinearLayout.LayoutParams params = button.C;
                if (params != null) {
                    button.setLayoutParams(params);
                    button.C = null;
                    button.z = -2.1474836E09F;
                }
                button.requestLayout();
                return;
            }
            case 3:
                // Cases 3 to 7 each forward one media-metrics event to the matching static report
                // method of MediaMetricsReporter.
                MediaMetricsReporter.reportTrackChange((MediaMetricsReporter) this.target, (TrackChangeEvent) this.argument);
                return;
            case 4:
                MediaMetricsReporter.reportNetworkEvent((MediaMetricsReporter) this.target, (NetworkEvent) this.argument);
                return;
            case 5:
                MediaMetricsReporter.reportPlaybackError((MediaMetricsReporter) this.target, (PlaybackErrorEvent) this.argument);
                return;
            case 6:
                MediaMetricsReporter.reportPlaybackMetrics((MediaMetricsReporter) this.target, (PlaybackMetrics) this.argument);
                return;
            case 7:
                MediaMetricsReporter.reportPlaybackState((MediaMetricsReporter) this.target, (PlaybackStateEvent) this.argument);
                return;
            case 8:
                MediaPlayerThreadOwner.b((MediaPlayerThreadOwner) this.target, (Function0) this.argument);
                return;
            case 9:
                MediaPlayerThreadOwner.a((MediaPlayerThreadOwner) this.target, (Surface) this.argument);
                return;
            // Passes the argument, unchanged, to the target consumer.
            case 10:
                ((ValueConsumer) this.target).accept(this.argument);
                return;
            case 11: {
                View view = (View) this.target;
                TextInputTracker tracker = (TextInputTracker) this.argument;
                // Once TextInputTracker is listed as crashing, tracking is skipped. A throwable
                // from track goes to the handler rather than out of run.
                if (!CrashShieldHandler.crashingClasses.contains(TextInputTracker.class)) {
                    try {
                        // Only EditText views are tracked; any other view is ignored.
                        if (view instanceof EditText) {
                            tracker.track(view);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(TextInputTracker.class, e);
                    }
                }
                return;
            }
            case 12: {
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                Context context = (Context) this.argument;
                // Registers a new DispatchingReceiver for connectivity-change broadcasts on the
                // given context. Each run of this case adds another registration.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new DispatchingReceiver(observer, 4), filter);
                return;
            }
            case 13: {
                DispatchingReceiver receiver = (DispatchingReceiver) this.target;
                Context context = (Context) this.argument;
                NetworkTypeObserver observer = (NetworkTypeObserver) receiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // The result stays 0 when there is no ConnectivityManager or when reading the
                // active network throws SecurityException.
                int networkType = 0;
                resolve: {
                    if (connectivityManager == null) {
                        break resolve;
                    }
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        break resolve;
                    }
                    // A missing or disconnected active network maps to 1 before its type is
                    // examined.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                        break resolve;
                    }
                    // Worked mapping: type 1 gives 2, type 6 gives 5, type 9 gives 7, and any type
                    // other than 0, 4 or 5 gives 8. Only types 0, 4 and 5 reach the subtype
                    // switch.
                    int type = activeNetworkInfo.getType();
                    if (type == 1) {
                        networkType = 2;
                        break resolve;
                    }
                    if (type == 6) {
                        networkType = 5;
                        break resolve;
                    }
                    if (type == 9) {
                        networkType = 7;
                        break resolve;
                    }
                    if (type != 0 && type != 4 && type != 5) {
                        networkType = 8;
                        break resolve;
                    }
                    // Mobile connections are classified by their subtype
                    switch (activeNetworkInfo.getSubtype()) {
                        // Subtypes 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13 gives 5; and
                        // 18 gives 2. Subtypes 16 and 19, and any unlisted subtype, give 6.
                        case 1:
                        case 2:
                            networkType = 3;
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            networkType = 4;
                            break;
                        case 13:
                            networkType = 5;
                            break;
                        case 18:
                            networkType = 2;
                            break;
                        case 20:
                            // Subtype 20 gives 9 only on API level 29 or later; older levels
                            // report 0.
                            networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                            break;
                        default:
                            networkType = 6;
                            break;
                    }
                }
                // On API level 31 and later, a result of 5 is handed to
                // FiveGNetworkHelper.disambiguate instead of being reported. Every other result,
                // including 0, goes straight to updateNetworkType. Example: type 0 with subtype 13
                // on API level 30 reports 5 directly.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    FiveGNetworkHelper.disambiguate(context, observer);
                } else {
                    observer.updateNetworkType(networkType);
                }
                return;
            }
            case 14: {
                String applicationId = (String) this.target;
                LoggedEvent event = (LoggedEvent) this.argument;
                Set crashingClasses = CrashShieldHandler.crashingClasses;
                if (!crashingClasses.contains(OnDeviceProcessing.class)) {
                    try {
                        // sendEvents takes a list, so the single event is wrapped in a one-element
                        // list.
                        List list = Collections.singletonList(event);
                        RemoteServiceBridge bridge = RemoteServiceBridge.INSTANCE;
                        // The shields are nested. A failure inside sendEvents is attributed to
                        // RemoteServiceBridge; a failure elsewhere in the outer block is
                        // attributed to OnDeviceProcessing.
                        if (!crashingClasses.contains(RemoteServiceBridge.class)) {
                            try {
                                RemoteServiceBridge.INSTANCE.sendEvents(applicationId, 2, list);
                            } catch (Throwable e) {
                                CrashShieldHandler.handleThrowable(RemoteServiceBridge.class, e);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(OnDeviceProcessing.class, e);
                    }
                }
                return;
            }
            case 15: {
                Context context = (Context) this.target;
                String applicationId = (String) this.argument;
                Set crashingClasses = CrashShieldHandler.crashingClasses;
                if (!crashingClasses.contains(OnDeviceProcessing.class)) {
                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking",
                                0);
                        // The key is the application id followed by a fixed suffix, so each
                        // application id keeps its own stored timestamp.
                        String pingKey = applicationId.concat("pingForOnDevice");
                        // Only sent once per application id
                        if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
                            RemoteServiceBridge bridge = RemoteServiceBridge.INSTANCE;
                            if (!crashingClasses.contains(RemoteServiceBridge.class)) {
                                try {
                                    RemoteServiceBridge.INSTANCE.sendEvents(applicationId, 1, EmptyEvents.INSTANCE);
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(RemoteServiceBridge.class, e);
                                }
                            }
                            // The timestamp is written even when the bridge is listed as crashing
                            // or sendEvents threw, because both cases are absorbed above. Later
                            // runs for the same id then skip the send.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(OnDeviceProcessing.class, e);
                    }
                }
                return;
            }
            case 16:
                ((StateHandler) this.target).handle((StateUpdate) this.argument);
                return;
            case 17:
                ((TypefaceCallback) this.target).onTypefaceReady((Typeface) this.argument);
                return;
            case 18: {
                ListenerWrapper wrapper = (ListenerWrapper) this.target;
                ResultPayload payload = (ResultPayload) this.argument;
                ClientHolder holder = (ClientHolder) wrapper.delegate;
                String tag = LogTags.TAG;
                // Posts a ResultMessage wrapping the payload to the client's dispatcher, with the
                // constant 25.
                holder.client.dispatcher.post(25, new ResultMessage(payload));
                return;
            }
            case 19: {
                ListenerWrapper wrapper = (ListenerWrapper) this.target;
                PendingRequest request = (PendingRequest) this.argument;
                synchronized (request) {}
                ClientHolder holder = (ClientHolder) wrapper.delegate;
                String tag = LogTags.TAG;
                RequestTracker tracker = holder.client.tracker;
                // Creates a tracked entry for the tracker's current configuration key and records
                // it together with an EntryTask for the request.
                TrackedEntry entry = tracker.createEntry((RequestKey) tracker.config.current);
                tracker.record(entry, 1020, new EntryTask(entry, request, 8));
                return;
            }
            case 20: {
                IndexingJob job = (IndexingJob) this.target;
                IndexingTask task = (IndexingTask) this.argument;
                if (!CrashShieldHandler.crashingClasses.contains(IndexingJob.class)) {
                    try {
                        try {
                            // Any earlier timer is cancelled first, so repeated runs for one job
                            // do not leave several timers firing.
                            Timer previousTimer = job.indexingTimer;
                            if (previousTimer != null) {
                                previousTimer.cancel();
                            }
                            // Clearing the stored digest means the next comparison against
                            // job.previousDigest treats any digest as changed.
                            job.previousDigest = null;
                            // Run the indexing task every second
                            Timer timer = new Timer();
                            // With zero initial delay, the first run starts at once. Fixed-rate
                            // scheduling spaces later runs one second apart from their scheduled
                            // start times.
                            timer.scheduleAtFixedRate(task, 0L, 1000L);
                            job.indexingTimer = timer;
                        } catch (Exception e) {
                            io.sentry.android.core.w0.e(IndexingJob.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(IndexingJob.class, e);
                    }
                }
                return;
            }
            case 21: {
                String tree = (String) this.target;
                IndexingJob job = (IndexingJob) this.argument;
                String digest = null;
                if (!CrashShieldHandler.crashingClasses.contains(IndexingJob.class)) {
                    try {
                        // The tree is hashed as UTF-8 bytes. If MD5 is unavailable, the digest
                        // stays null, and the check below then always sends the tree.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        computeDigest: {
                            MessageDigest instance;
                            try {
                                instance = MessageDigest.getInstance("MD5");
                            } catch (NoSuchAlgorithmException e) {
                                break computeDigest;
                            }
                            instance.update(bytes);
                            byte[] hash = instance.digest();
                            StringBuilder builder = new StringBuilder();
                            int length = hash.length;
                            for (int index = 0; index < length; index++) {
                                byte value = hash[index];
                                // Each byte becomes two hex digits, high nibble first, and the
                                // mask discards the sign bits that >> copies in. Example: byte
                                // 0xAB (-85) gives -85 >> 4 & 0xf = 10, written a, and -85 & 0xf =
                                // 11, written b, so ab. A 16-byte MD5 hash therefore yields 32
                                // characters.
                                builder.append(Integer.toHexString(value >> 4 & 0xf));
                                builder.append(Integer.toHexString(value & 0xf));
                            }
                            digest = builder.toString();
                        }
                        Date defaultExpiration = SessionToken.DEFAULT_EXPIRATION;
                        SessionToken token = SessionTokens.current();
                        // Only send the tree when it changed since the last upload
                        if (digest == null || !digest.equals(job.previousDigest)) {
                            String tag = IndexingJob.TAG;
                            // The request is built from the tree, the current session token and
                            // the configured application id, and the new digest is passed
                            // alongside it.
                            job.sendToServer(IndexingRequests.buildRequest(tree, token, SdkConfig.getApplicationId()), digest);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(IndexingJob.class, e);
                    }
                }
                return;
            }
            case 22: {
                String first = (String) this.target;
                String second = (String) this.argument;
                HashSet registeredNames = EventRegistry.registeredNames;
                // Sends the two strings with an empty float array as the extra values.
                EventSender.send(first, second, new float[0]);
                return;
            }
            default:
                // Reached by every classId that has no case of its own above.
                im.crisp.client.internal.v.d.K((im.crisp.client.internal.v.d) this.target, (Context) this.argument);
                return;
        }
    }
}
