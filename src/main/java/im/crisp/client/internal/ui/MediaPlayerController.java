/*
 * Wraps one shared ExoPlayer that plays a single media item, identified by URI, and forwards its
 * state changes to one weakly held PlaybackListener. prepare either resumes the URI already loaded
 * or replaces it with a new item. attach, detach, pause and setPlaybackSpeed act only when their
 * URI matches the loaded item. While the player is playing, a Timer task posts the current
 * position every 200 ms through ThreadPools.post. release frees the player, and the next
 * getInstance call then builds a new controller.
 */
package im.crisp.client.internal.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;


public final class MediaPlayerController {

    /**
     * Callback names do not match player states one to one: dispatchEvent sends onReady for ready,
     * onPlay for buffering, onPause for ended and onStop for idle.
     */
    public interface PlaybackListener {

        void onReady();

        void onPlay();

        void onPause();

        void onPositionChanged(long position);

        void onIsPlayingChanged(boolean isPlaying);

        void onStop();
    }


    /**
     * Used as the period of the position task, which first runs with no delay.
     */
    private static final int POSITION_UPDATE_INTERVAL_MS = 200;

    /**
     * Shared controller; getInstance replaces it when it is null or its player has been released.
     */
    private static MediaPlayerController instance;

    /**
     * Every URI-taking method builds MediaItem.fromUri and compares it with this field through
     * equals to decide whether the call refers to the current item.
     */
    private MediaItem loadedMediaItem;

    private ExoPlayer player;

    /**
     * Held weakly, so the listener can be collected while still set; currentListener then returns
     * null and events are dropped.
     */
    private WeakReference<PlaybackListener> listenerRef;

    /**
     * One Timer thread runs every polling task; stopPolling cancels only the task, not the Timer.
     */
    private final Timer positionTimer = new Timer();

    /**
     * Non-null only while position polling is scheduled.
     */
    private TimerTask positionTask;

    /**
     * Registered in the constructor; only onIsPlayingChanged and onPlaybackStateChanged do any
     * work, and every other callback is empty.
     */
    private final Player.Listener playerListener = new Player.Listener() {

        public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {

        }

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {

        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {

        }

        public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

        }

        public void onDeviceVolumeChanged(int volume, boolean muted) {

        }

        @Override
        public void onEvents(@NonNull Player x7e, @NonNull Player.Events events) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onIsPlayingChanged(boolean state) {
            // Read once, so the posted callback and the polling task use the same listener even if
            // listenerRef changes.
            PlaybackListener listener = currentListener();

            if (listener != null) {
                ThreadPools.post(() -> listener.onIsPlayingChanged(state));

                // With no live listener, polling is left as it was.
                if (state)
                    startPolling(listener);
                else
                    stopPolling();
            }
        }

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {

        }

        @Override
        public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

        }

        @Override
        public void onMetadata(@NonNull Metadata metadata) {

        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // 4 is the ended state: polling stops, play-when-ready is cleared and the player seeks
            // to the default position of the same item, so the next play starts over.
            if (state == 4) {
                stopPolling();

                ExoPlayer endedPlayer = MediaPlayerController.this.player;
                endedPlayer.setPlayWhenReady(false);

                // Seek back to the start of the current item once playback has ended.
                endedPlayer.seekTo(endedPlayer.getCurrentMediaItemIndex(), C.TIME_UNSET);
            }

            // Posted after the reset above, so for the ended state the listener receives onPause.
            postEvent(state);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {

        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {

        }

        public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

        }

        public void onRepeatModeChanged(int repeatMode) {

        }

        public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

        }

        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

        }

        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {

        }

        @Override
        public void onTimelineChanged(@NonNull Timeline timeline, int reason) {

        }

        @Override
        public void onTracksChanged(@NonNull Tracks tracks) {

        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

        }

        public void onVolumeChanged(float volume) {

        }

        @Override
        public void onCues(CueGroup cues) {

        }

        @Override
        public void onRenderedFirstFrame() {

        }

        public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {

        }

        @Override
        @Deprecated
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        @Deprecated
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        @Deprecated
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        @Deprecated
        public void onCues(@NonNull List<Cue> cues) {

        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

        }
    };


    private MediaPlayerController(@NonNull Context context) {
        // The player is built from the Context of the first getInstance call that creates this
        // controller.
        ExoPlayer playerImpl = new ExoPlayer.Builder(context).build();
        player = playerImpl;
        playerImpl.addListener(playerListener);
    }

    @NonNull
    public static MediaPlayerController getInstance(@NonNull Context context) {
        MediaPlayerController current = instance;
        // A released controller has a null player, so a new one is built instead of returning a
        // dead player.
        if (current == null || current.player == null) {
            instance = new MediaPlayerController(context);
        }

        return instance;
    }

    public void load(@NonNull Uri fileUri, @NonNull PlaybackListener listener) {
        // Plays at normal speed, 1.0.
        prepare(fileUri, listener, 1.0f);
    }

    public void prepare(@NonNull Uri fileUri, @NonNull PlaybackListener listener, float initialSpeed) {
        MediaItem mediaItem = MediaItem.fromUri(fileUri);

        // Same URI: playback just resumes with its current listener, speed and position; the
        // listener and speed arguments are not used in this branch.
        if (mediaItem.equals(loadedMediaItem)) {
            player.setPlayWhenReady(true);
        } else {
            // Stops and empties the queue before switching, so the old item no longer plays or
            // buffers.
            player.stop();

            // Remove every media item currently queued.
            player.clearMediaItems();

            // Set before the new item is queued, so state events from the new item go to the new
            // listener.
            listenerRef = new WeakReference<>(listener);
            loadedMediaItem = mediaItem;

            // Queue the new media item.
            player.setMediaItem(mediaItem);

            // Run after loadedMediaItem is updated, because setPlaybackSpeed ignores any URI other
            // than the current one.
            setPlaybackSpeed(fileUri, initialSpeed);

            // Playback starts as soon as the player is ready.
            player.setPlayWhenReady(true);

            // Prepare the player only when it is idle; an already prepared player picks up the new
            // item without another prepare.
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            }
        }
    }

    public void setPlaybackSpeed(@NonNull Uri fileUri, float speed) {
        // Acts only on the loaded URI and keeps the current pitch; for example, speed 1.5 with
        // pitch 1.0 gives parameters (1.5, 1.0). The call is skipped when they equal the current
        // ones.
        MediaItem mediaItem = MediaItem.fromUri(fileUri);

        if (mediaItem.equals(loadedMediaItem)) {
            PlaybackParameters currentParameters = player.getPlaybackParameters();
            PlaybackParameters parameters = new PlaybackParameters(speed, currentParameters.pitch);
            if (!currentParameters.equals(parameters)) {
                player.setPlaybackParameters(parameters);
            }
        }
    }

    public void detach(@NonNull Uri fileUri, @NonNull PlaybackListener listener) {
        // For the loaded URI, polling stops, the departing listener receives onPause through
        // attachListener, and listenerRef is cleared, so later events are dropped; playback itself
        // continues. Other URIs are ignored.
        MediaItem mediaItem = MediaItem.fromUri(fileUri);

        if (mediaItem.equals(loadedMediaItem)) {
            stopPolling();
            attachListener(listener);
            listenerRef = null;
        }
    }

    public void pause(@NonNull Uri fileUri) {
        // Only clears play-when-ready; the item stays loaded, so prepare with the same URI resumes
        // where it stopped.
        MediaItem mediaItem = MediaItem.fromUri(fileUri);

        if (mediaItem.equals(loadedMediaItem)) {
            player.setPlayWhenReady(false);
        }
    }

    public void attach(@NonNull Uri fileUri, @NonNull PlaybackListener listener) {
        // For the loaded URI, stores the listener and replays the current state, playing flag and
        // polling directly on the calling thread rather than through ThreadPools.post. For any
        // other URI, the listener just receives onPause and is not stored.
        MediaItem mediaItem = MediaItem.fromUri(fileUri);

        if (mediaItem.equals(loadedMediaItem)) {
            listenerRef = new WeakReference<>(listener);

            dispatchEvent(player.getPlaybackState(), listener);

            boolean isPlaying = player.isPlaying();
            listener.onIsPlayingChanged(isPlaying);

            if (isPlaying)
                startPolling(listener);
        } else {
            attachListener(listener);
        }
    }

    public static void release() {
        // Only the player is released; instance stays set with a null player, which makes
        // getInstance build a new controller.
        MediaPlayerController current = instance;
        if (current != null) {
            current.stopPolling();

            MediaPlayerController controller = instance;
            ExoPlayer player = controller.player;

            if (player != null) {
                // Unregister the event listener.
                Player.Listener listener = controller.playerListener;
                player.removeListener(listener);

                // Release the player.
                player.release();

                // Polling tasks check this field, so a position run that is already posted does
                // nothing after release.
                instance.player = null;
            }
        }
    }

    private void postEvent(int state) {
        // If the weak listener is gone, the event is dropped.
        PlaybackListener listener = currentListener();

        if (listener != null)
            ThreadPools.post(() -> dispatchEventTo(state, listener));
    }

    // Player states: 1 idle, 2 buffering, 3 ready, 4 ended.
    private void dispatchEvent(int state, @NonNull PlaybackListener listener) {
        // States outside 1–4 produce no callback.
        switch (state) {
            case 3:
                listener.onReady();
                break;
            case 2:
                listener.onPlay();
                break;
            case 4:
                listener.onPause();
                break;
            case 1:
                listener.onStop();
                break;
        }
    }

    private void dispatchEventTo(int state, PlaybackListener listener) {
        dispatchEvent(state, listener);
    }

    private void attachListener(@NonNull PlaybackListener listener) {
        // Reports the ended state, that is onPause, whatever the player's real state is.
        dispatchEvent(4, listener);
    }

    private PlaybackListener currentListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    private void startPolling(@NonNull PlaybackListener listener) {
        // Cancels any earlier task first, so at most one position task is scheduled at a time.
        stopPolling();

        positionTask = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer thread and only posts; the player is read inside the posted
                // code.
                ThreadPools.post(() -> dispatchPosition(listener));
            }

            private void dispatchPosition(PlaybackListener listener) {
                ExoPlayer currentPlayer = MediaPlayerController.this.player;
                // Guards against release happening between scheduling and running.
                if (currentPlayer != null)
                    listener.onPositionChanged(currentPlayer.getCurrentPosition());
            }
        };

        positionTimer.schedule(positionTask, 0, POSITION_UPDATE_INTERVAL_MS);
    }

    private void stopPolling() {
        if (positionTask != null) {
            // Stops future runs; a run that is already posted may still deliver one more position.
            positionTask.cancel();
            positionTask = null;
        }
    }
}
