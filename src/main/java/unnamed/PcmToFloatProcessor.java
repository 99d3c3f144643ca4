/*
 * Audio processor that turns 24-bit and 32-bit integer PCM samples into 32-bit float samples.
 * onConfigure accepts five input encodings and announces encoding 4 as the output. queueInput then
 * reads each integer sample according to the configured input encoding, scales it to a float and
 * writes it to a fresh output buffer.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends BaseAudioProcessor {
    public static final int FLOAT_NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a 32-bit integer sample to [-1, 1] and writes it as a float; NaN is written as 0.0f.
    public static void writeFloatSample(ByteBuffer byteBuffer, int i) {
        // The factor is 1/2^31, so Integer.MIN_VALUE maps to -1.0 and 0x40000000 maps to 0.5.
        int floatToIntBits = Float.floatToIntBits((float) (i * 4.656612875245797e-10));
        if (floatToIntBits == FLOAT_NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }

    @Override
    public final PcmAudioFormat onConfigure(PcmAudioFormat inputFormat) throws UnhandledAudioFormatException {
        int i = inputFormat.encoding;
        if (i == 21 || i == 1342177280 || i == 22 || i == 1610612736 || i == 4) {
            // Input in encoding 4 yields NOT_SET instead of a converted format. The other accepted
            // encodings keep their sample rate and channel count and switch to encoding 4.
            return i != 4 ? new PcmAudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 4) : PcmAudioFormat.NOT_SET;
        }
        throw new UnhandledAudioFormatException(inputFormat);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        ByteBuffer output;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        int i = this.inputAudioFormat.encoding;
        if (i == 21) {
            // Each 3-byte sample becomes a 4-byte float, so 300 input bytes need 400 output bytes.
            int i2 = (remaining / 3) * 4;
            output = replaceOutputBuffer(i2);
            while (position < limit) {
                // This reads little-endian 24-bit samples into the top three bytes of the int, so
                // they share the 2^31 scale. The bytes 00 00 40 give 0x40000000, which is 0.5.
                writeFloatSample(output, ((byteBuffer.get(position + 2) & 255) << 24) | ((byteBuffer.get(position) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16));
                position += 3;
            }
        } else if (i != 22) {
            if (i == 1342177280) {
                int i3 = (remaining / 3) * 4;
                output = replaceOutputBuffer(i3);
                while (position < limit) {
                    // Same as above, but big-endian, with the first byte as the most significant.
                    writeFloatSample(output, ((byteBuffer.get(position) & 255) << 24) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 8));
                    position += 3;
                }
            } else if (i == 1610612736) {
                output = replaceOutputBuffer(remaining);
                while (position < limit) {
                    writeFloatSample(output, byteBuffer.get(position + 3) & 255 | ((byteBuffer.get(position + 2) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24));
                    position += 4;
                }
            } else {
                throw new IllegalStateException();
            }
        } else {
            output = replaceOutputBuffer(remaining);
            while (position < limit) {
                writeFloatSample(output, ((byteBuffer.get(position + 3) & 255) << 24) | (byteBuffer.get(position) & 255) | ((byteBuffer.get(position + 1) & 255) << 8) | ((byteBuffer.get(position + 2) & 255) << 16));
                position += 4;
            }
        }
        // Marks all input as consumed and flips the output so it can be read from the start.
        byteBuffer.position(byteBuffer.limit());
        output.flip();
    }
}
