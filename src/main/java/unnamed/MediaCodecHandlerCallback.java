/*
 * Handler callback that receives frame-rendered positions from a codec and passes them to its
 * renderer. It registers itself as the codec's listener, along with its own handler. Each position
 * is rebuilt from a message and acted on only while this instance is still the renderer's
 * listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class MediaCodecHandlerCallback implements Handler.Callback {
    public final VideoCodecRenderer owner;
    /**
     * Initialized before the constructor body runs, so the handler already exists when it is
     * passed to setOnFrameRenderedListener.
     */
    public final Handler handler = ArrayUtils2.createHandler(this);

    public MediaCodecHandlerCallback(VideoCodecRenderer renderer, CodecAdapter codecAdapter) {
        this.owner = renderer;
        codecAdapter.setOnFrameRenderedListener(this, this.handler);
    }

    public final void onSyncPosition(long j) {
        VideoCodecRenderer renderer = this.owner;
        // Positions are dropped when the renderer has moved to another listener or has no codec.
        if (this == renderer.frameRenderedListener && renderer.codec != null) {
            // Long.MAX_VALUE is a marker for end of stream, not a real position.
            if (j == Long.MAX_VALUE) {
                renderer.pendingOutputEndOfStream = true;
                return;
            }
            try {
                renderer.onProcessedTunneledBuffer(j);
            } catch (ExoPlaybackException e) {
                // The exception is stored on the renderer rather than thrown, so it does not
                // escape from the handler callback.
                renderer.pendingPlaybackException = e;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        long j = message.arg1;
        long j2 = message.arg2;
        String str = ArrayUtils2.DEVICE_INFO;
        // The two message arguments carry the high and low halves of the position.
        onSyncPosition((j2 & 4294967295L) | ((j & 4294967295L) << 32));
        return true;
    }
}
