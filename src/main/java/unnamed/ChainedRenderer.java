/*
 * Routes frames and lifecycle calls along a chain. onEvent installs the frame sink and the next
 * link from typed messages, onFrame forwards each frame to the sink when one is set, and release
 * and reset pass only to the next link.
 */
package unnamed;

import android.media.MediaFormat;

public final class ChainedRenderer implements MediaFrameListener, EventSink
{
    public MediaFrameListener sink;
    public ChainedRenderer next;

    @Override
    public final void onEvent(final int messageType, final Object message) {
        // Unmatched message types are ignored. Type 10000 accepts only a null message and throws
        // ClassCastException for anything else.
        switch (messageType) {
            case 8: {
                this.next = (ChainedRenderer)message;
                break;
            }
            case 7: {
                this.sink = (MediaFrameListener)message;
                break;
            }
            case 10000: {
                if (message != null) {
                    throw new ClassCastException();
                }
                break;
            }
        }
    }

    @Override
    public final void onFrame(final long timestamp, final long releaseTime, final MediaTrack mediaTrack, final MediaFormat mediaFormat) {
        final MediaFrameListener sink = this.sink;
        if (sink != null) {
            sink.onFrame(timestamp, releaseTime, mediaTrack, mediaFormat);
        }
    }

    /**
     * Nothing is released on this link itself; the call travels down the chain and stops at the
     * first link with no next.
     */
    public final void release() {
        final ChainedRenderer next = this.next;
        if (next != null) {
            next.release();
        }
    }

    public final void reset() {
        final ChainedRenderer next = this.next;
        if (next != null) {
            next.reset();
        }
    }
}
