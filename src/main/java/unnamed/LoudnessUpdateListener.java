/*
 * Handles loudness updates for a MediaCodec by returning the offered bundle unchanged, so the
 * codec keeps the parameters it was given.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessCodecManager target;

    public LoudnessUpdateListener(LoudnessCodecManager target) {
        this.target = target;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        // Calling getClass() dereferences dispatcher, so a null dispatcher throws
        // NullPointerException before the bundle is returned.
        this.target.dispatcher.getClass();
        return bundle;
    }
}
