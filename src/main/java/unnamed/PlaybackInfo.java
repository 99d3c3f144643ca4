/*
 * Snapshot of player state: timeline, current and loading period ids, positions, a state code, an
 * error, tracks and metadata, play-when-ready and related flags. Each copyWith method builds a new
 * instance that changes one group of fields and passes the rest through. Adding a field therefore
 * means updating the constructor call in every copy. The four position fields are volatile and
 * read without locks. getEstimatedPositionUs projects the anchor position forward by elapsed
 * realtime times playback speed while playing.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

public final class PlaybackInfo {

    /**
     * Shared placeholder period id backed by its own Object; createInitial uses it for both the
     * playing and loading period.
     */
    public static final PeriodId UNSET_PERIOD_ID = new PeriodId(new Object());
    public final PeriodId loadingPeriodId;
    public final boolean isLoading;
    public final List staticMetadata;
    public final int playbackState;
    public final SourceRef2 playbackParameters;
    public final boolean isShuffleModeEnabled;
    public final long startPositionUs;
    public final TrackSelectorResult trackSelectorResult;
    public final int repeatMode;
    public final ExoPlaybackException playbackError;
    public final long contentPositionUs;
    public volatile long positionAnchorRealtimeMs;
    public final Timeline timeline;
    public volatile long positionUs;
    public volatile long positionAnchorUs;
    public final TrackGroups trackGroups;
    public final int playbackSuppressionReason;
    public final PeriodId periodId;
    public volatile long bufferedPositionUs;
    public final boolean playWhenReady;

    /**
     * Positional long arguments map in order to startPositionUs and contentPositionUs, then later
     * to positionUs, bufferedPositionUs, positionAnchorUs and positionAnchorRealtimeMs.
     */
    public PlaybackInfo(Timeline timeline, PeriodId periodId, long j, long j2, int i, ExoPlaybackException exoPlaybackException, boolean z, TrackGroups trackGroups, TrackSelectorResult trackSelectorResult, List list, PeriodId periodId2, boolean z2, int i2, int i3, SourceRef2 sourceRef2, long j3, long j4, long j5, long j6, boolean z3) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = j;
        this.contentPositionUs = j2;
        this.playbackState = i;
        this.playbackError = exoPlaybackException;
        this.isLoading = z;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = list;
        this.loadingPeriodId = periodId2;
        this.playWhenReady = z2;
        this.playbackSuppressionReason = i2;
        this.repeatMode = i3;
        this.playbackParameters = sourceRef2;
        this.positionUs = j3;
        this.bufferedPositionUs = j4;
        this.positionAnchorUs = j5;
        this.positionAnchorRealtimeMs = j6;
        this.isShuffleModeEnabled = z3;
    }

    public static PlaybackInfo createInitial(TrackSelectorResult trackSelectorResult) {
        // Initial state: empty timeline, unset period ids, start position -9223372036854775807,
        // state code 1, not loading, and no error. It also has empty tracks and metadata,
        // suppression value 1, repeat value 0, default parameters and all positions zero.
        return new PlaybackInfo(Timeline.EMPTY, UNSET_PERIOD_ID, -9223372036854775807L, 0L, 1, null, false, TrackGroups.EMPTY, trackSelectorResult, ImmutableLists.EMPTY, UNSET_PERIOD_ID, false, 1, 0, SourceRef2.DEFAULT, 0L, 0L, 0L, 0L, false);
    }

    public final PlaybackInfo copyWithEstimatedPosition() {
        // Freezes the current estimate as the new anchor and pairs it with the current realtime,
        // so later estimates continue from that point.
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, bufferedPositionUs, getEstimatedPositionUs(), SystemClock.elapsedRealtime(), isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithIsLoading(boolean z) {
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, playbackState, playbackError, z, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithLoadingMediaPeriodId(PeriodId periodId) {
        // Only loadingPeriodId changes. The parameter shadows the field, so this.periodId keeps
        // the playing period.
        return new PlaybackInfo(timeline, this.periodId, startPositionUs, contentPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, periodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithNewPosition(PeriodId periodId, long j, long j2, long j3, long j4, TrackGroups trackGroups, TrackSelectorResult trackSelectorResult, List list) {
        // j becomes positionAnchorUs, j2 startPositionUs, j3 contentPositionUs and j4
        // bufferedPositionUs. positionUs is carried over, and the anchor time resets to now.
        return new PlaybackInfo(timeline, periodId, j2, j3, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, list, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, j4, j, SystemClock.elapsedRealtime(), isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithPlayWhenReady(int i, int i2, boolean z) {
        // z goes to playWhenReady, i to playbackSuppressionReason and i2 to repeatMode, which
        // isPlaying reads.
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, z, i, i2, playbackParameters, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithPlaybackError(ExoPlaybackException exoPlaybackException) {
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, playbackState, exoPlaybackException, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithPlaybackParameters(SourceRef2 sourceRef2) {
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, sourceRef2, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithPlaybackState(int i) {
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, i, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, isShuffleModeEnabled);
    }

    public final PlaybackInfo copyWithIsShuffleModeEnabled(boolean z) {
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, z);
    }

    public final PlaybackInfo copyWithTimeline(Timeline timeline) {
        // Only the timeline changes; period ids and positions are carried over unchanged.
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, playbackParameters, positionUs, bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, isShuffleModeEnabled);
    }

    public final long getEstimatedPositionUs() {
        // When not playing, the anchor itself is the estimate and no elapsed time is added.
        if (!isPlaying()) {
            return this.positionAnchorUs;
        }
        // Reads the anchor time, then the anchor position, then rechecks the time. If the anchor
        // time changed in between, the read repeats, so the position is paired with the time it
        // was stored with.
        do {
            long j = this.positionAnchorRealtimeMs;
            long j2 = this.positionAnchorUs;
            if (j == this.positionAnchorRealtimeMs) {
                // Adds (now - anchor time) × speed to the converted anchor, then converts back
                // with toPositionUs. For example, 200 ms elapsed at speed 1.5 adds 300.
                return ArrayUtils2.toPositionUs(ArrayUtils2.toRawBits(j2) + ((long) ((SystemClock.elapsedRealtime() - j) * this.playbackParameters.speed)));
            }
        } while (true);
    }

    public final boolean isPlaying() {
        // Playing requires state code 3, playWhenReady set and repeatMode 0; any other combination
        // holds the estimate at the anchor.
        return this.playbackState == 3 && this.playWhenReady && this.repeatMode == 0;
    }
}
