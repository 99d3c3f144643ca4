/*
 * Callback invoked per frame with timing values, its MediaTrack and MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaFrameListener {
    void onFrame(long presentationTimeUs, long releaseTimeNs, MediaTrack track, MediaFormat mediaFormat);
}
