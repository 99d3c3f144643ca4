/*
 * Holds an AudioTrack with one reusable AudioTimestamp and fields for the last polled frame
 * position, timestamp and system time. The class itself reads none of them.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampPoller {
    public final AudioTrack audioTrack;
    public long framePositionOffset;
    public long lastPosition;
    public long lastTimestampNs;
    public long lastSystemTimeUs;
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public boolean hasTimestamp;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
