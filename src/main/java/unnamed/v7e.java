/*
 * Listener interface for player events: playback state, errors, media item and timeline changes,
 * tracks, cues, metadata, surface size and video size. It declares no default methods, so an
 * implementing class must supply every callback, including both forms of the paired ones.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface v7e {
   void onAudioSessionIdChanged(int audioSessionId);

   void onAvailableCommandsChanged(t7e availableCommands);

   /**
    * Cues arrive through two overloads, one taking a plain list and one taking a wi4 group.
    */
   void onCues(List cues);

   void onCues(wi4 cueGroup);

   void onEvents(x7e player, u7e events);

   void onIsLoadingChanged(boolean isLoading);

   void onIsPlayingChanged(boolean isPlaying);

   void onLoadingChanged(boolean isLoading);

   void onMediaItemTransition(i4c mediaItem, int reason);

   void onMediaMetadataChanged(m4c mediaMetadata);

   void onMetadata(abc metadata);

   void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

   void onPlaybackParametersChanged(n7e playbackParameters);

   void onPlaybackStateChanged(int playbackState);

   void onPlaybackSuppressionReasonChanged(int suppressionReason);

   void onPlayerError(PlaybackException error);

   void onPlayerErrorChanged(PlaybackException error);

   void onPlayerStateChanged(boolean playWhenReady, int playbackState);

   /**
    * Position discontinuities come in two forms: one with only the reason, and one that also gives
    * the old and new positions.
    */
   void onPositionDiscontinuity(int reason);

   void onPositionDiscontinuity(w7e oldPosition, w7e newPosition, int reason);

   void onRenderedFirstFrame();

   void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

   void onSurfaceSizeChanged(int width, int height);

   void onTimelineChanged(Timeline timeline, int reason);

   void onTracksChanged(vci tracks);

   void onVideoSizeChanged(zhk videoSize);
}
