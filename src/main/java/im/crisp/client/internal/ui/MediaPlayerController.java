package im.crisp.client.internal.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.PlaybackException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.abc;
import unnamed.ati;
import unnamed.b86;
import unnamed.bd5;
import unnamed.d8e;
import unnamed.deb;
import unnamed.dk2;
import unnamed.e8i;
import unnamed.eeb;
import unnamed.f8i;
import unnamed.feb;
import unnamed.fi0;
import unnamed.i4c;
import unnamed.j4c;
import unnamed.j5c;
import unnamed.jdk_2;
import unnamed.jm1;
import unnamed.jwh;
import unnamed.kwh;
import unnamed.l7f;
import unnamed.m42;
import unnamed.m4c;
import unnamed.m6;
import unnamed.m7e;
import unnamed.m86;
import unnamed.n7e;
import unnamed.n86;
import unnamed.oci;
import unnamed.q86;
import unnamed.qfe;
import unnamed.qu4;
import unnamed.r86;
import unnamed.rv4;
import unnamed.rvg;
import unnamed.st3;
import unnamed.szb;
import unnamed.t7e;
import unnamed.t86;
import unnamed.tu4;
import unnamed.u7e;
import unnamed.u86;
import unnamed.uu4;
import unnamed.v7e;
import unnamed.vci;
import unnamed.vz1;
import unnamed.w7e;
import unnamed.wi4;
import unnamed.wx1;
import unnamed.wy9;
import unnamed.wz1;
import unnamed.x7e;
import unnamed.z76;
import unnamed.zhk;

/**
 * One shared player serves every media item, so a new URI stops what was loaded before and
 * listeners are matched against the current URI.
 */
public final class MediaPlayerController {

    public interface PlaybackListener {

        void onReady();

        void onPlay();

        void onPause();

        void onPositionChanged(long position);

        void onIsPlayingChanged(boolean isPlaying);

        void onStop();
    }


    /**
     * Position updates are sent about five times a second while playing.
     */
    private static final int POSITION_UPDATE_INTERVAL_MS = 200;

    /**
     * Recreated by getInstance after release() sets its player to null.
     */
    private static MediaPlayerController instance;

    private i4c mediaUri;

    private b86 player;

    /**
     * Held weakly so a listener that has gone away is not kept alive; events are dropped once it
     * has been collected.
     */
    private WeakReference<PlaybackListener> listenerRef;

    /**
     * A single timer thread for the controller's lifetime; stopPolling cancels tasks but never the
     * timer.
     */
    private final Timer positionTimer = new Timer();

    private TimerTask positionTask;

    private final v7e playerListener = new v7e() {

        public void onAudioAttributesChanged(@NonNull jm1 audioAttributes) {

        }

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {

        }

        @Override
        public void onAvailableCommandsChanged(t7e availableCommands) {

        }

        public void onDeviceInfoChanged(@NonNull bd5 deviceInfo) {

        }

        public void onDeviceVolumeChanged(int volume, boolean muted) {

        }

        @Override
        public void onEvents(@NonNull x7e x7e, @NonNull u7e events) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

        }

        // Position polling follows the playing flag, and only runs while a listener is still
        // reachable.
        @Override
        public void onIsPlayingChanged(boolean state) {
            PlaybackListener listener = currentListener();

            if (listener != null) {
                ThreadPools.post(() -> listener.onIsPlayingChanged(state));

                if (state)
                    startPolling(listener);
                else
                    stopPolling();
            }
        }

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

        }

        @Override
        public void onMediaItemTransition(i4c mediaItem, int reason) {

        }

        @Override
        public void onMediaMetadataChanged(@NonNull m4c mediaMetadata) {

        }

        @Override
        public void onMetadata(@NonNull abc metadata) {

        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(@NonNull n7e playbackParameters) {

        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // State 4 is ended: polling stops, playback is paused and the player seeks back to its
            // current item so the next play starts from the beginning.
            if (state == 4) {
                stopPolling();

                n86 stoppingPlayer = (n86) MediaPlayerController.this.player;
                stoppingPlayer.W();
                stoppingPlayer.T(1, false);

                // Seek back to the start of the first item once playback has ended.
                n86 seekingPlayer = (n86) MediaPlayerController.this.player;
                int itemIndex = seekingPlayer.F();
                seekingPlayer.W();
                // An index of -1 means there is no item to seek to.
                if (itemIndex != -1) {
                    wx1.n(itemIndex >= 0);
                    f8i timeline = seekingPlayer.I0.a;
                    // An empty timeline still accepts the seek; otherwise the index must lie
                    // inside the timeline.
                    if (timeline.p() || itemIndex < timeline.o()) {
                        uu4 collector = seekingPlayer.t;
                        if (!collector.i) {
                            fi0 eventTime = collector.f();
                            collector.i = true;
                            collector.k(eventTime, -1, new qu4(1));
                        }
                        seekingPlayer.E++;
                        // While an ad plays the seek is not applied and only the playback info is
                        // refreshed.
                        if (seekingPlayer.L()) {
                            ati.H("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                            r86 infoUpdate = new r86(seekingPlayer.I0);
                            infoUpdate.c(1);
                            n86 owner = seekingPlayer.l.a;
                            owner.k.c(new qfe(25, owner, infoUpdate));
                        } else {
                            m7e currentInfo = seekingPlayer.I0;
                            int playbackState = currentInfo.e;
                            // A ready or ended state is masked as buffering until the seek
                            // completes.
                            m7e maskedInfo = playbackState == 3 || playbackState == 4 && !timeline.p() ? seekingPlayer.I0.h(2) : currentInfo;
                            int oldIndex = seekingPlayer.F();
                            m7e newInfo = seekingPlayer.N(maskedInfo, timeline, seekingPlayer.O(timeline, itemIndex, -9223372036854775807L));
                            u86 internalPlayer = seekingPlayer.m;
                            long positionUs = jdk_2.F(-9223372036854775807L);
                            internalPlayer.h.a(3, new t86(timeline, itemIndex, positionUs)).b();
                            seekingPlayer.U(newInfo, 0, true, 1, seekingPlayer.H(newInfo), oldIndex);
                        }
                    }
                }
            }

            // Every state change is forwarded to the listener, including the ended state handled
            // above.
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

        public void onPlaylistMetadataChanged(@NonNull m4c mediaMetadata) {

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
        public void onTimelineChanged(@NonNull f8i timeline, int reason) {

        }

        @Override
        public void onTracksChanged(@NonNull vci tracks) {

        }

        @Override
        public void onVideoSizeChanged(@NonNull zhk videoSize) {

        }

        public void onVolumeChanged(float volume) {

        }

        @Override
        public void onCues(wi4 cues) {

        }

        @Override
        public void onRenderedFirstFrame() {

        }

        public void onTrackSelectionParametersChanged(@NonNull oci parameters) {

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
        public void onCues(List cues) {

        }

        @Override
        public void onPositionDiscontinuity(w7e oldPosition, w7e newPosition, int reason) {

        }
    };


    /**
     * The builder may be used only once; its flag is checked and set before the player is built.
     */
    private MediaPlayerController(@NonNull Context context) {
        z76 builder = new z76(context);
        wx1.r(!builder.r);
        builder.r = true;
        n86 playerImpl = new n86(builder);
        player = playerImpl;
        playerImpl.n.a(playerListener);
    }

    @NonNull
    public static MediaPlayerController getInstance(@NonNull Context context) {
        // A controller whose player was released is replaced rather than reused.
        MediaPlayerController current = instance;
        if (current == null || current.player == null) {
            instance = new MediaPlayerController(context);
        }

        return instance;
    }

    public void load(@NonNull Uri fileUri, @NonNull PlaybackListener listener) {
        prepare(fileUri, listener, 1.0f);
    }

    public void prepare(@NonNull Uri fileUri, @NonNull PlaybackListener listener, float initialVolume) {
        i4c uri = i4c.a(fileUri);

        // The same URI only resumes playback; the media is not reloaded and the listener is not
        // replaced.
        if (uri.equals(mediaUri)) {
            n86 resumingPlayer = (n86) player;
            resumingPlayer.W();
            resumingPlayer.T(1, true);
        } else {
            // A different URI first stops the player and clears its error before the queue is
            // emptied.
            n86 stoppingPlayer = (n86) player;
            stoppingPlayer.W();
            stoppingPlayer.S(null);
            Object emptyCues = wi4.b;
            l7f emptyList = l7f.e;
            long stopPosition = stoppingPlayer.I0.s;
            new wi4(emptyList);

            // Remove every media item currently queued.
            n86 clearingPlayer = (n86) player;
            ArrayList queuedItems = clearingPlayer.q;
            clearingPlayer.W();
            int queuedCount = queuedItems.size();
            // Removes the whole queue; nothing is done when it is already empty.
            int removeCount = Math.min(Integer.MAX_VALUE, queuedCount);
            if (queuedCount > 0 && removeCount != 0) {
                m7e oldInfo = clearingPlayer.I0;
                int oldIndex = clearingPlayer.J(oldInfo);
                long oldPosition = clearingPlayer.C(oldInfo);
                f8i oldTimeline = oldInfo.a;
                int oldCount = queuedItems.size();
                clearingPlayer.E++;
                clearingPlayer.P(removeCount);
                ArrayList remainingItems = clearingPlayer.q;
                rvg remainingShuffle = clearingPlayer.J;
                d8e clearedTimeline = new d8e(remainingItems, remainingShuffle);
                Pair pair;
                if (!oldTimeline.p() && !clearedTimeline.p()) {
                    pair = oldTimeline.i((e8i) clearingPlayer.b, clearingPlayer.p, oldIndex, jdk_2.F(oldPosition));
                    Object first = pair.first;
                    if (clearedTimeline.b(first) == -1) {
                        int resolvedIndex = u86.T((e8i) clearingPlayer.b, clearingPlayer.p, 0, false, first, oldTimeline, clearedTimeline);
                        if (resolvedIndex != -1) {
                            e8i windowInfo = (e8i) clearingPlayer.b;
                            clearedTimeline.m(resolvedIndex, windowInfo, 0L);
                            pair = clearingPlayer.O(clearedTimeline, resolvedIndex, jdk_2.N(windowInfo.k));
                        } else {
                            pair = clearingPlayer.O(clearedTimeline, -1, -9223372036854775807L);
                        }
                    }
                } else {
                    boolean becameEmpty = !oldTimeline.p() && clearedTimeline.p();
                    pair = clearingPlayer.O(clearedTimeline, becameEmpty ? -1 : oldIndex, becameEmpty ? -9223372036854775807L : oldPosition);
                }
                m7e clearedInfo = clearingPlayer.N(oldInfo, clearedTimeline, pair);
                int clearedState = clearedInfo.e;
                // Removing every item while the current index falls past the new end leaves the
                // player in the ended state.
                m7e endedInfo = clearedState != 1 && clearedState != 4 && removeCount > 0 && removeCount == oldCount && oldIndex >= clearedInfo.a.o() ? n86.M(clearedInfo, 4) : clearedInfo;
                u86 clearingInternal = clearingPlayer.m;
                rvg clearingShuffle = clearingPlayer.J;
                kwh clearingHandler = clearingInternal.h;
                jwh removeMessage = kwh.b();
                removeMessage.a = clearingHandler.a.obtainMessage(20, 0, removeCount, clearingShuffle);
                removeMessage.b();
                clearingPlayer.U(endedInfo, 0, !endedInfo.b.a.equals(clearingPlayer.I0.b.a), 4, clearingPlayer.H(endedInfo), -1);
            }

            // The listener and URI are swapped before the new item is queued so callbacks from the
            // load reach the new listener.
            listenerRef = new WeakReference<>(listener);
            mediaUri = uri;

            // Queue the new media item.
            l7f mediaItems = wy9.t(uri);
            n86 loadingPlayer = (n86) player;
            loadingPlayer.W();
            ArrayList mediaSources = new ArrayList<>();
            for (int i = 0; i < mediaItems.d; i++) {
                mediaSources.add(loadingPlayer.s.c((i4c) mediaItems.get(i)));
            }
            loadingPlayer.W();
            loadingPlayer.J(loadingPlayer.I0);
            loadingPlayer.G();
            loadingPlayer.E++;
            ArrayList holders = loadingPlayer.q;
            if (!holders.isEmpty()) {
                loadingPlayer.P(holders.size());
            }
            ArrayList sourceHolders = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                m42 source = (m42) mediaSources.get(i);
                boolean useLazyPreparation = loadingPlayer.r;
                j5c sourceHolder = new j5c(source, useLazyPreparation);
                sourceHolders.add(sourceHolder);
                Object uid = sourceHolder.b;
                szb holderSource = sourceHolder.a;
                holders.add(i, new m86(uid, holderSource));
            }
            loadingPlayer.J = loadingPlayer.J.a(sourceHolders.size());
            ArrayList loadedItems = loadingPlayer.q;
            rvg loadedShuffle = loadingPlayer.J;
            d8e loadedTimeline = new d8e(loadedItems, loadedShuffle);
            // A non-empty timeline with an invalid start window is rejected.
            if (!loadedTimeline.p() && -1 >= loadedTimeline.d) {
                throw new IllegalSeekPositionException();
            }
            int firstIndex = loadedTimeline.a(false);
            m7e loadedInfo = loadingPlayer.N(loadingPlayer.I0, loadedTimeline, loadingPlayer.O(loadedTimeline, firstIndex, -9223372036854775807L));
            int loadedState = loadedInfo.e;
            // The masked state becomes buffering when the first index is valid and ended
            // otherwise; an idle player stays idle.
            if (firstIndex != -1 && loadedState != 1) {
                if (!loadedTimeline.p() && firstIndex < loadedTimeline.d) {
                    loadedState = 2;
                } else {
                    loadedState = 4;
                }
            }
            m7e maskedInfo = n86.M(loadedInfo, loadedState);
            u86 loadingInternal = loadingPlayer.m;
            long startPositionUs = jdk_2.F(-9223372036854775807L);
            rvg shuffleOrder = loadingPlayer.J;
            loadingInternal.h.a(17, new q86(sourceHolders, shuffleOrder, firstIndex, startPositionUs)).b();
            loadingPlayer.U(maskedInfo, 0, !loadingPlayer.I0.b.a.equals(maskedInfo.b.a) && !loadingPlayer.I0.a.p(), 4, loadingPlayer.H(maskedInfo), -1);

            // Run after mediaUri is updated, because setVolume ignores any URI other than the
            // current one.
            setVolume(fileUri, initialVolume);

            n86 playingPlayer = (n86) player;
            playingPlayer.W();
            playingPlayer.T(1, true);

            // Prepare the player only when it is idle.
            n86 preparingPlayer = (n86) player;
            preparingPlayer.W();
            m7e idleInfo = preparingPlayer.I0;
            // Prepare only from idle; an already prepared player picks up the new item without
            // another prepare.
            if (idleInfo.e == 1) {
                m7e resetInfo = idleInfo.f(null);
                m7e preparedInfo = n86.M(resetInfo, resetInfo.a.p() ? 4 : 2);
                preparingPlayer.E++;
                kwh preparingHandler = preparingPlayer.m.h;
                jwh prepareMessage = kwh.b();
                prepareMessage.a = preparingHandler.a.obtainMessage(29);
                prepareMessage.b();
                preparingPlayer.U(preparedInfo, 1, false, 5, -9223372036854775807L, -1);
            }
        }
    }

    /**
     * Does nothing for a URI other than the loaded one, and sends no message when the value is
     * unchanged.
     */
    public void setVolume(@NonNull Uri fileUri, float volume) {
        i4c uri = i4c.a(fileUri);

        if (uri.equals(mediaUri)) {
            n86 playerImpl = (n86) player;
            playerImpl.W();
            n7e currentParameters = playerImpl.I0.o;
            // Keeps the second playback parameter and replaces only the first.
            n7e parameters = new n7e(volume, currentParameters.b);
            playerImpl.W();
            if (!playerImpl.I0.o.equals(parameters)) {
                m7e newInfo = playerImpl.I0.g(parameters);
                playerImpl.E++;
                playerImpl.m.h.a(4, parameters).b();
                playerImpl.U(newInfo, 0, false, 5, -9223372036854775807L, -1);
            }
        }
    }

    /**
     * The listener is told the item is paused before it is unlinked, so it shows a stopped state.
     */
    public void detach(@NonNull Uri fileUri, @NonNull PlaybackListener listener) {
        i4c uri = i4c.a(fileUri);

        if (uri.equals(mediaUri)) {
            stopPolling();
            attachListener(listener);
            listenerRef = null;
        }
    }

    public void pause(@NonNull Uri fileUri) {
        i4c uri = i4c.a(fileUri);

        if (uri.equals(mediaUri)) {
            n86 playerImpl = (n86) player;
            playerImpl.W();
            playerImpl.T(1, false);
        }
    }

    /**
     * A listener for another URI is only told it is paused; for the loaded URI it gets the current
     * state and playing flag at once.
     */
    public void attach(@NonNull Uri fileUri, @NonNull PlaybackListener listener) {
        i4c uri = i4c.a(fileUri);

        if (uri.equals(mediaUri)) {
            listenerRef = new WeakReference<>(listener);

            n86 statePlayer = (n86) player;
            statePlayer.W();
            dispatchEvent(statePlayer.I0.e, listener);

            n86 playerImpl = (n86) player;
            playerImpl.W();
            boolean isPlaying = false;
            // Playing means ready, play-when-ready set and no suppression reason.
            if (playerImpl.I0.e == 3) {
                playerImpl.W();
                if (playerImpl.I0.l) {
                    playerImpl.W();
                    isPlaying = playerImpl.I0.n == 0;
                }
            }
            listener.onIsPlayingChanged(isPlaying);

            if (isPlaying)
                startPolling(listener);
        } else {
            attachListener(listener);
        }
    }

    /**
     * Releases the shared player; getInstance builds a new one afterwards.
     */
    public static void release() {
        MediaPlayerController current = instance;
        if (current != null) {
            current.stopPolling();

            MediaPlayerController controller = instance;
            b86 player = controller.player;

            if (player != null) {
                // Unregister the event listener.
                v7e listener = controller.playerListener;
                n86 playerImpl = (n86) player;
                playerImpl.W();
                feb listeners = playerImpl.n;
                listeners.f();
                CopyOnWriteArraySet listenerSet = listeners.d;
                // Holders are marked removed before removal so no further events go to this
                // listener.
                for (eeb holder : (CopyOnWriteArraySet<eeb>) listenerSet) {
                    if (holder.a.equals(listener)) {
                        deb releaseCallback = listeners.c;
                        holder.d = true;
                        if (holder.c) {
                            holder.c = false;
                            releaseCallback.a(holder.a, holder.b.d());
                        }
                        listenerSet.remove(holder);
                    }
                }

                // Release the player.
                n86 releasedPlayer = (n86) instance.player;
                StringBuilder builder = new StringBuilder("Release ")
                        .append(Integer.toHexString(System.identityHashCode(releasedPlayer))).append(" [AndroidXMedia3/1.8.0] [")
                        .append(jdk_2.a).append("] [");
                HashSet registeredSet = j4c.a;
                String registeredModules;
                synchronized (j4c.class) {
                    registeredModules = j4c.b;
                }
                ati.z(builder.append(registeredModules).append("]").toString());
                releasedPlayer.W();
                releasedPlayer.z.i();
                releasedPlayer.A.a(false);
                releasedPlayer.B.a(false);
                u86 internalPlayer = releasedPlayer.m;
                boolean releasedInternally;
                // Internal release only waits when it has not already run and its thread is still
                // alive.
                if (!internalPlayer.H && internalPlayer.j.getThread().isAlive()) {
                    internalPlayer.H = true;
                    st3 condition = new st3(internalPlayer.p);
                    internalPlayer.h.a(7, condition).b();
                    releasedInternally = condition.b(internalPlayer.u);
                } else {
                    releasedInternally = true;
                }
                // If internal release timed out an error event is sent to remaining listeners.
                if (!releasedInternally) {
                    releasedPlayer.n.e(10, new tu4(15));
                }
                releasedPlayer.n.d();
                releasedPlayer.k.a.removeCallbacksAndMessages(null);
                wz1 meter = releasedPlayer.v;
                uu4 collector = releasedPlayer.t;
                CopyOnWriteArrayList meterListeners = (CopyOnWriteArrayList) ((rv4) meter).c.b;
                for (vz1 entry : (CopyOnWriteArrayList<vz1>) meterListeners) {
                    if (entry.b == collector) {
                        entry.c = true;
                        meterListeners.remove(entry);
                    }
                }
                m7e info = releasedPlayer.I0;
                if (info.p) {
                    releasedPlayer.I0 = info.a();
                }
                m7e idleInfo = n86.M(releasedPlayer.I0, 1);
                releasedPlayer.I0 = idleInfo;
                m7e resetInfo = idleInfo.c(idleInfo.b);
                releasedPlayer.I0 = resetInfo;
                resetInfo.q = resetInfo.s;
                releasedPlayer.I0.r = 0L;
                uu4 releasedCollector = releasedPlayer.t;
                kwh collectorHandler = releasedCollector.h;
                wx1.s(collectorHandler);
                collectorHandler.c(new m6(releasedCollector, 17));
                Surface surface = releasedPlayer.z0;
                if (surface != null) {
                    surface.release();
                    releasedPlayer.z0 = null;
                }
                dk2 cues = wi4.b;

                // A null player marks this controller as released for getInstance and the polling
                // task.
                instance.player = null;
            }
        }
    }

    /**
     * Listener callbacks are posted through ThreadPools instead of being called on the player's
     * thread.
     */
    private void postEvent(int state) {
        PlaybackListener listener = currentListener();

        if (listener != null)
            ThreadPools.post(() -> dispatchEventTo(state, listener));
    }

    // Player states: 1 idle, 2 buffering, 3 ready, 4 ended.
    private void dispatchEvent(int state, @NonNull PlaybackListener listener) {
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
        dispatchEvent(4, listener);
    }

    private PlaybackListener currentListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    private void startPolling(@NonNull PlaybackListener listener) {
        // Cancels any earlier task so at most one poller runs.
        stopPolling();

        positionTask = new TimerTask() {

            @Override
            public void run() {
                ThreadPools.post(() -> dispatchPosition(listener));
            }

            private void dispatchPosition(PlaybackListener listener) {
                b86 currentPlayer = MediaPlayerController.this.player;
                // The player may be released between scheduling and running; then no position is
                // sent.
                if (currentPlayer != null)
                    listener.onPositionChanged(((n86) currentPlayer).G());
            }
        };

        positionTimer.schedule(positionTask, 0, POSITION_UPDATE_INTERVAL_MS);
    }

    private void stopPolling() {
        if (positionTask != null) {
            positionTask.cancel();
            positionTask = null;
        }
    }
}
