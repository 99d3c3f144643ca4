/*
 * Packs many small callbacks into one class: each instance holds one target and a kind code set by
 * the constructor, and whichever interface method is called casts target to the type it expects
 * and forwards to it or reads from it. Methods serving several behaviours switch on kind; the rest
 * ignore kind and assume one target type. If kind, target type and the method called do not match,
 * the cast throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mapbox.common.location.GetLocationCallback;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.location.Location;
import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.MapController;
import com.mapbox.maps.MapboxMapRecorder;
import com.mapbox.maps.PlaybackFinished;
import com.mapbox.maps.debugoptions.DebugOptionsController;

import im.crisp.client.external.notification.CrispNotificationClient;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DispatchingCallback implements Subscriber, Notifier, OnCompleteListener, CameraChangedCoalescedCallback, CommandListener, GetLocationCallback, LayoutBuilder, SeekSource, PositionCallback, SuccessListener, ErrorCallback, Transformer5, PlaybackFinished {
    // Selects which of the wrapped behaviours this shared callback runs.
    public final int kind;
    /**
     * The object each callback forwards to or reads from; its runtime type must match the method
     * and kind in use.
     */
    public final Object target;

    /**
     * Only mediaInfo is kept; the other arguments are ignored, and kind 9 makes invoke copy its a
     * into the listener's w.
     */
    public DispatchingCallback(TextStyleSpec textStyleSpec, StateHolder stateHolder, MediaInfo mediaInfo, IOException iOException, boolean z) {
        kind = 9;
        target = mediaInfo;
    }

    @Override
    public final int a(int i, LayoutDirection layoutDirection) {
        // Kind 0 expects a HorizontalBias target called with a leading 0; every other kind expects
        // a VerticalBias.
        switch (kind) {
            case 0:
                return ((HorizontalBias) target).a(0, i, layoutDirection);
            default:
                return ((VerticalBias) target).a(0, i);
        }
    }

    @Override
    public final long c(long j) {
        TimelineState timelineState = (TimelineState) target;
        // Microseconds are scaled by the timescale, multiplying before dividing, then passed to h
        // with bounds 0 and duration - 1; e.g. timescale 90000 and j = 2,000,000 give 180000
        // before the bounds.
        return ArrayUtils2.h((timelineState.timescale * j) / 1000000, 0L, timelineState.duration - 1);
    }

    @Override
    public final Object d(androidx.concurrent.futures.b completer) {
        JobHandle jobHandle = (DeferredHandle) target;
        // Registers a ListenerFunction of kind 4 holding the completer and the job through the
        // job's F.
        jobHandle.F(new ListenerFunction(4, completer, jobHandle));
        return "Deferred.asListenableFuture";
    }

    @Override
    public final void e(long j, SampleTarget sampleTarget) {
        SampleUtil.v(j, sampleTarget, ((StreamHolder) target).I);
    }

    @Override
    public final ItemList f(int i, TrackGroupData trackGroupData, int[] supports) {
        TrackSelectionConfig config = (TrackSelectionConfig) target;
        ListBuilder builder = ListSupport.l();
        // Builds one TrackCandidate per track index from 0 to trackGroupData.a - 1, pairing each
        // with supports[index], so supports needs at least that many entries.
        for (int index = 0; index < trackGroupData.a; index++) {
            builder.a(new TrackCandidate(i, trackGroupData, index, config, supports[index]));
        }
        return builder.g();
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 22 expects a DispatchLambda3 target; all other kinds expect a MultiActionFunction.
        switch (kind) {
            case 22:
                ((DispatchLambda3) target).invoke(obj);
                return;
            default:
                ((MultiActionFunction) target).invoke(obj);
                return;
        }
    }

    @Override
    public final void run() {
        MapboxMapRecorder.a((Function0) target);
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 7:
                // Kind 7 stores the playback error in the listener's o.
                PlaybackException playbackException = (PlaybackException) target;
                ((MediaMetricsListener) ((PlayerState) obj)).o = playbackException;
                return;
            case 8:
                // Kind 8 adds the delta's g to y and e to z, so repeated calls accumulate totals
                // instead of overwriting them.
                Delta delta = (Delta) target;
                MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) ((PlayerState) obj);
                mediaMetricsListener.y += delta.g;
                mediaMetricsListener.z += delta.e;
                return;
            case 9:
                MediaInfo mediaInfo = (MediaInfo) target;
                MediaMetricsListener mediaMetricsListener2 = (MediaMetricsListener) ((PlayerState) obj);
                mediaMetricsListener2.getClass();
                mediaMetricsListener2.w = mediaInfo.a;
                return;
            // Kind 10 only null-checks the state and leaves target unread.
            case 10:
                ((PlayerState) obj).getClass();
                return;
            case 14:
                MediaMetadata mediaMetadata = (MediaMetadata) target;
                ((PlayerEventListener) obj).onMediaMetadataChanged(mediaMetadata);
                return;
            case 15:
                CueList cueList = (CueList) target;
                ((PlayerEventListener) obj).onCues(cueList);
                return;
            case 16:
                TrackHolder trackHolder = (TrackHolder) target;
                ((PlayerEventListener) obj).onMediaMetadataChanged(trackHolder.a.Y);
                return;
            case 17:
                MetadataItem metadataItem = (MetadataItem) target;
                ((PlayerEventListener) obj).onMetadata(metadataItem);
                return;
            default:
                // Any kind not listed assumes target is a List of cues.
                List list = (List) target;
                ((PlayerEventListener) obj).onCues(list);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        GoogleDeviceLocationProvider.g((GoogleDeviceLocationProvider) target, exc);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ((ListenerFunction) target).invoke((ActivityResult) obj);
    }

    @Override
    public final void onComplete(Task task) {
        CrispNotificationClient.b((CrispNotificationClient.a) target, task);
    }

    public DispatchingCallback(TextStyleSpec textStyleSpec, Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run(CameraChangedCoalesced cameraChangedCoalesced) {
        // Kind 6 expects a DebugOptionsController target; all others expect a
        // CameraStateDispatcher.
        switch (kind) {
            case 6:
                DebugOptionsController.a((DebugOptionsController) target, cameraChangedCoalesced);
                return;
            default:
                MapController.b((CameraStateDispatcher) target, cameraChangedCoalesced);
                return;
        }
    }

    public DispatchingCallback(TextStyleSpec textStyleSpec, Object obj, long j) {
        // Always uses kind 10; the long argument is ignored.
        kind = 10;
        target = obj;
    }

    @Override
    public final void run(Location location) {
        EventSource2 eventSource2 = (EventSource2) target;
        // Null locations are dropped; target must be a ChannelJob, since it is cast before o is
        // called.
        if (location != null) {
            ((ChannelJob) eventSource2).o(location);
        }
    }

    public DispatchingCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
