/*
 * Declares the operations callers need on a MediaCodec-style codec: dequeuing, filling, queuing
 * and releasing buffers, flushing, reading the output format, changing surface, parameters and
 * scaling mode, callbacks on a Handler, and start and release. Every method except canReuse is
 * left to implementations.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    void queueSecureInputBuffer(int index, qi4 info, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index, long renderTimestampNs);

    void releaseOutputBuffer(int index);

    /**
     * Defaults to false, so reuse for a zlb format needs an override.
     */
    default boolean canReuse(zlb format) {
        return false;
    }

    void setCallback(y3c callback, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void setVideoScalingMode(int mode);

    void start();

    void release();
}
