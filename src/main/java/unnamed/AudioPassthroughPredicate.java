/*
 * Decides whether an audio MediaTrack passes the channel-count constraint. It reads the option
 * from the captured SelectionParameters and the device facts (isTelevision, spatializer,
 * audioAttributes) from the captured AudioTrackSelector. A track passes when the constraint is
 * off, on a television, when its channel count is unknown or at most two, or when it can be
 * spatialized. The four listed Dolby-family MIME types also pass on devices that do not report
 * spatialization support.
 */
package unnamed;

import android.os.Build;

public final class AudioPassthroughPredicate implements ItemFilter {
    public final AudioTrackSelector this$0;
    public final SelectionParameters val$contextProvider;

    public AudioPassthroughPredicate(AudioTrackSelector selector, SelectionParameters parameters) {
        this.this$0 = selector;
        this.val$contextProvider = parameters;
    }

    @Override
    public final boolean apply(Object obj) {
        MediaTrack mediaTrack = (MediaTrack) obj;
        // With the constraint off, every track passes.
        if (!this.val$contextProvider.constrainAudioChannelCount) {
            return true;
        }
        Boolean bool = this.this$0.isTelevision;
        if (bool == null || !bool.booleanValue()) {
            int channelCount = mediaTrack.channelCount;
            // -1 marks an unknown count; e.g. stereo (2) or unknown passes here, while 6 channels
            // go on to the checks below.
            if (channelCount == -1 || channelCount <= 2) {
                return true;
            }
            String mimeType = mediaTrack.sampleMimeType;
            if (mimeType != null) {
                switch (mimeType) {
                    case "audio/eac3-joc":
                    case "audio/ac3":
                    case "audio/ac4":
                    case "audio/eac3":
                        // E.g. a 6-channel "audio/ac3" track on API 30 returns true here; on API
                        // 32 with spatialization support it falls through to the spatializer check
                        // below.
                        if (Build.VERSION.SDK_INT >= 32) {
                            SpatializerHelper spatializer = this.this$0.spatializer;
                            if (spatializer != null && spatializer.spatializationSupported) {
                                break;
                            }
                        }
                        return true;
                    default:
                        break;
                }
            }
            if (Build.VERSION.SDK_INT >= 32) {
                SpatializerHelper spatializer = this.this$0.spatializer;
                // All five conditions must hold; e.g. a 6-channel "audio/aac" track on API 30
                // skips this block and reaches false.
                if (spatializer != null && spatializer.spatializationSupported && spatializer.isAvailable()
                        && this.this$0.spatializer.isEnabled()
                        && this.this$0.spatializer.canBeSpatialized(this.this$0.audioAttributes, mediaTrack)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
