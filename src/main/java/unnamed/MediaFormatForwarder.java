/*
 * Fans each frame callback out to two listeners, passing the same timestamps, track and
 * MediaFormat to both.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatForwarder implements MediaFrameListener {
  public final MediaFormatSink primary;
  public final MediaFrameListener secondary;

  public MediaFormatForwarder(MediaFormatSink primary, MediaFrameListener secondary) {
    this.primary = primary; this.secondary = secondary;
  }

  // Forwards each frame to the secondary listener first, then to the primary sink.
  @Override
  public final void onFrame(long presentationTimeUs, long releaseTimeNs, MediaTrack track, MediaFormat mediaFormat) {
    MediaFormatSink sink = primary;
    // If the secondary listener throws, the primary sink is never reached for that frame.
    secondary.onFrame(presentationTimeUs, releaseTimeNs, track, mediaFormat);
    sink.onFrame(presentationTimeUs, releaseTimeNs, track, mediaFormat);
  }
}
