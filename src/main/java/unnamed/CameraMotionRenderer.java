/*
 * Renders the "application/x-camera-motion" track. render reads samples up to 100000 µs past the
 * playback position, skips those before the reading position, and parses each 16-byte sample into
 * three little-endian floats. A listener is attached through onEvent message 8 and is reset on a
 * position reset and on a playback reset. lastTimestampUs holds the time of the latest sample
 * read.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {

    public final DecoderInputBuffer decoderInputBuffer;
    public final Buffer2 scratch;
    public ChainedRenderer cameraMotionListener;
    public long lastTimestampUs;

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        // Declares capability 4 only for the camera-motion MIME type; any other format gets
        // all-zero capabilities.
        if ("application/x-camera-motion".equals(format.mimeType)) {
            return combineCapabilities(4, 0, 0, 0);
        }
        return combineCapabilities(0, 0, 0, 0);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public void resetPlayback() {
        if (cameraMotionListener != null) {
            cameraMotionListener.reset();
        }
    }

    @Override
    public void onEvent(int messageType, Object payload) {
        if (messageType == 8) {
            cameraMotionListener = (ChainedRenderer) payload;
        }
    }

    @Override
    public void resetPosition(long positionUs,
                              boolean joining) {
        // Long.MIN_VALUE makes the loop condition in render true again, so reading restarts after
        // the position change.
        lastTimestampUs = Long.MIN_VALUE;
        if (cameraMotionListener != null) {
            cameraMotionListener.reset();
        }
    }

    @Override
    public void render(long positionUs,
                       long elapsedRealtimeUs) {
        // Looks ahead 100000 µs. At positionUs 2000000 it keeps reading until a sample at or after
        // 2100000 µs is read, the stream ends, or no buffer is returned.
        while (!hasReadStreamToEnd() && lastTimestampUs < positionUs + 100000) {
            // Both holders are cleared before each read so data from the previous sample is not
            // carried over.
            decoderInputBuffer.clear();
            formatHolder.clear();
            // Any result other than -4, or a buffer carrying flag 4, ends this render pass.
            if (readSource(formatHolder, decoderInputBuffer, 0)
                    != -4
                    || decoderInputBuffer.getFlag(4)) {
                return;
            }
            lastTimestampUs = decoderInputBuffer.timeUs;
            // Samples earlier than the reading position still advance lastTimestampUs but are not
            // passed on.
            boolean beforeReadingPosition = lastTimestampUs < readingPositionUs;
            if (cameraMotionListener != null && !beforeReadingPosition) {
                decoderInputBuffer.flip();
                float[] rotation = parseMetadata(decoderInputBuffer.data);
                // Samples that are not exactly 16 bytes yield null and are skipped.
                if (rotation == null) {
                    continue;
                }

                cameraMotionListener.release();
            }
        }
    }

    private float[] parseMetadata(ByteBuffer buffer) {
        String deviceInfo = Bytes.deviceInfo;
        // Expected layout is a 4-byte prefix followed by three 32-bit little-endian floats, 16
        // bytes in all.
        if (buffer.remaining() != 16) {
            return null;
        }
        Buffer2 scratch = this.scratch;
        byte[] data = buffer.array();
        int size = buffer.limit();
        scratch.reset(data, size);
        // Reading starts after the 4-byte prefix, shifted by arrayOffset so that a buffer backed
        // by part of a larger array is read at its own start.
        scratch.setPosition(buffer.arrayOffset() + Integer.BYTES);

        float[] result = new float[3];
        for (int i = 0; i < 3; i++) {
            // Each int's bits are reinterpreted as an IEEE 754 float, not converted numerically.
            result[i] = Float.intBitsToFloat(scratch.readLittleEndianInt());
        }
        return result;
    }

    public CameraMotionRenderer() {
        super(6);
        decoderInputBuffer = new DecoderInputBuffer(1);
        scratch = new Buffer2();
    }
}
