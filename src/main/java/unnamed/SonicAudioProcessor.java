/*
 * Changes the speed, pitch and sample rate of encoding-2 short samples by passing them through a
 * Sonic instance. configure only records formats; flush is what creates or clears Sonic, so
 * configure and then flush must run before queueInput, which reads sonic directly. Samples enter
 * through queueInput and leave through getOutput into a reusable direct buffer. queueEndOfStream
 * pads with silence and trims the extra output so the tail drains, and isEnded turns true only
 * after that once Sonic holds no more output.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * An {@link AudioProcessor} that uses the Sonic library to modify audio speed/pitch/sample rate.
 */
public final class SonicAudioProcessor implements AudioProcessor {

    /**
     * Target speed and pitch, where 1 means unchanged; flush hands them to a new Sonic.
     */
    public float speed = 1f;
    public float pitch = 1f;
    /**
     * -1 means the input sample rate is kept.
     */
    public int outputSampleRate = -1;

    /**
     * Formats from the last configure; the active pair is copied from them at flush.
     */
    public AudioConfig inputFormat = AudioConfig.NOT_SET;
    public AudioConfig outputFormat = AudioConfig.NOT_SET;
    public AudioConfig activeInputFormat = AudioConfig.NOT_SET;
    public AudioConfig activeOutputFormat = AudioConfig.NOT_SET;

    /**
     * Set by configure and cleared only by reset; while it is set, each active flush builds a
     * fresh Sonic.
     */
    public boolean isConfigured;

    public Sonic sonic;


    /**
     * Reused output storage, reallocated only when too small; pendingOutput is what the next
     * getOutput returns.
     */
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    public ShortBuffer shortOutputBuffer = outputBuffer.asShortBuffer();
    public ByteBuffer pendingOutput = EMPTY_BUFFER;
    /**
     * Byte counters, zeroed by flush and reset.
     */
    public long inputBytes;
    public long outputBytes;
    public boolean ended;

    @Override
    public AudioConfig configure(AudioConfig inputFormat)
            throws AudioProcessor$UnhandledAudioFormatException {
        // Uses outputSampleRate when set, else the input rate; for example, 44100 in with 48000
        // set gives 48000 out.
        int sampleRate =
                outputSampleRate == -1
                        ? inputFormat.sampleRate
                        : outputSampleRate;
        // Only encoding 2 is accepted; the output keeps the channel count and encoding 2.
        if (inputFormat.encoding != 2) {
            throw new AudioProcessor$UnhandledAudioFormatException(inputFormat);
        }
        this.inputFormat = inputFormat;
        this.outputFormat = new AudioConfig(
                        sampleRate,
                        inputFormat.channelCount,
                        2);
        isConfigured = true;
        return outputFormat;
    }

    @Override
    public boolean isActive() {
        // Active when a rate is known and speed or pitch differs from 1 by at least 1e-4, or the
        // rates differ; speed 1.00005 alone at equal rates stays inactive.
        return (outputFormat.sampleRate != -1
                && (!(Math.abs(speed - 1f) < 1e-4f)
                || !(Math.abs(pitch - 1f) < 1e-4f)
                || outputFormat.sampleRate != inputFormat.sampleRate));
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        // Empty input returns before sonic is touched.
        if (!inputBuffer.hasRemaining()) {
            return;
        }

        int channelCount = sonic.channelCount;
        ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
        // All remaining bytes are counted and consumed; for example, 4096 bytes of stereo are 2048
        // shorts, or 1024 frames.
        int bytesToWrite = inputBuffer.remaining();
        inputBytes += bytesToWrite;
        int frameCount = shortBuffer.remaining() / channelCount;
        // Grows Sonic's input array to fit the new frames after those it already holds.
        sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(sonic.inputBuffer, sonic.inputFrameCount, frameCount);
        shortBuffer.get(sonic.inputBuffer, sonic.inputFrameCount * channelCount, frameCount * channelCount * 2 / 2);
        sonic.inputFrameCount += frameCount;
        sonic.processStreamInput();

        // asShortBuffer reads through a view with its own position, so the source has to be
        // advanced by hand past all the bytes.
        inputBuffer.position(inputBuffer.position() + bytesToWrite);
    }

    @Override
    public void queueEndOfStream() {
        if (sonic != null) {
            int remainingFrameCount = sonic.inputFrameCount;
            // The expected output is the pending output plus leftover input divided by
            // speed/pitch, copy-through, error and pitch frames, all divided by rate*pitch and
            // rounded; speed 2 with 1000 frames left and no other terms gives 500.
            float s = sonic.speed / sonic.pitch;
            double r = sonic.rate * sonic.pitch;
            int remainingInputToCopy = sonic.remainingInputToCopyFrameCount;
            int expectedOutputFrames = sonic.outputFrameCount
                    + (int) (((double) (remainingFrameCount - remainingInputToCopy) / s
                    + remainingInputToCopy
                    + sonic.accumulatedSpeedAdjustmentError
                    + sonic.pitchFrameCount) / r + 0.5);
            sonic.accumulatedSpeedAdjustmentError = 0.0;

            // Pad with silence so the remaining input gets processed.
            int paddingFrameCount = sonic.maxRequiredFrameCount * 2;
            // Makes room for twice maxRequiredFrameCount zero frames after the frames still held.
            sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(
                    sonic.inputBuffer, remainingFrameCount, paddingFrameCount + remainingFrameCount);
            for (int sample = 0; sample < paddingFrameCount * sonic.channelCount; sample++) {
                sonic.inputBuffer[sonic.channelCount * remainingFrameCount + sample] = 0;
            }
            // Counts the padding so that processStreamInput consumes it.
            sonic.inputFrameCount = paddingFrameCount + sonic.inputFrameCount;
            sonic.processStreamInput();

            // Drop output produced only by the padding.
            if (sonic.outputFrameCount > expectedOutputFrames) {
                // Never set below 0.
                sonic.outputFrameCount = Math.max(expectedOutputFrames, 0);
            }
            // Clears input tracking so nothing from the padding carries over.
            sonic.inputFrameCount = 0;
            sonic.remainingInputToCopyFrameCount = 0;
            sonic.pitchFrameCount = 0;
        }
        // Set even without a Sonic, so an inactive processor ends at once.
        ended = true;
    }

    @Override
    public ByteBuffer getOutput() {
        if (sonic != null) {
            int channelCount = sonic.channelCount;
            Checks.checkState(sonic.outputFrameCount >= 0);
            // Each sample is 2 bytes, so 300 stereo frames need 1200 bytes.
            int outputSize = sonic.outputFrameCount * channelCount * 2;
            if (outputSize > 0) {
                // Allocates a direct native-order buffer when the current one is too small;
                // otherwise reuses and clears it.
                if (outputBuffer.capacity() < outputSize) {
                    outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    shortOutputBuffer = outputBuffer.asShortBuffer();
                } else {
                    outputBuffer.clear();
                    shortOutputBuffer.clear();
                }
                Checks.checkState(sonic.outputFrameCount >= 0);
                // Capacity is at least outputSize, so every pending frame is read here.
                int framesToRead = Math.min(shortOutputBuffer.remaining() / channelCount, sonic.outputFrameCount);
                int samplesToRead = framesToRead * channelCount;
                shortOutputBuffer.put(sonic.outputBuffer, 0, samplesToRead);
                sonic.outputFrameCount -= framesToRead;
                // Shifts any unread samples to the front of Sonic's output array.
                System.arraycopy(sonic.outputBuffer, samplesToRead, sonic.outputBuffer, 0,
                        sonic.outputFrameCount * channelCount);
                outputBytes += outputSize;
                // The limit marks where valid data ends, since a reused buffer may be larger.
                outputBuffer.limit(outputSize);
                pendingOutput = outputBuffer;
            }
        }

        // Hands the pending buffer out once; the next call returns EMPTY_BUFFER unless new output
        // has arrived.
        ByteBuffer output = pendingOutput;
        pendingOutput = EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        // Ended only after queueEndOfStream and once Sonic has no output left to read.
        if (ended) {
            if (sonic != null) {
                Checks.checkState(sonic.outputFrameCount >= 0);
                if (sonic.outputFrameCount * sonic.channelCount * 2 != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void flush() {
        // An inactive processor keeps its old Sonic and active formats; only the counters and end
        // flag below are reset.
        if (isActive()) {
            activeInputFormat = inputFormat;
            activeOutputFormat = outputFormat;
            if (isConfigured) {
                // After configure, a new Sonic picks up the current speed, pitch and rates.
                sonic = new Sonic(activeInputFormat.sampleRate, activeInputFormat.channelCount, speed, pitch, activeOutputFormat.sampleRate);
            } else {
                // Without configure, an existing Sonic has its buffers and tracking state zeroed
                // in place.
                if (sonic != null) {
                    sonic.inputFrameCount = 0;
                    sonic.outputFrameCount = 0;
                    sonic.pitchFrameCount = 0;
                    sonic.oldRatePosition = 0;
                    sonic.newRatePosition = 0;
                    sonic.remainingInputToCopyFrameCount = 0;
                    sonic.prevPeriod = 0;
                    sonic.prevMinDiff = 0;
                    sonic.minDiff = 0;
                    sonic.maxDiff = 0;
                    sonic.accumulatedSpeedAdjustmentError = 0.0;
                }
            }
        }
        pendingOutput = EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        ended = false;
    }

    @Override
    public void reset() {
        // Returns every field to its initial value and drops Sonic and the output buffer, so
        // configure and flush are needed again.
        speed = 1f;
        pitch = 1f;
        inputFormat = AudioConfig.NOT_SET;
        outputFormat = AudioConfig.NOT_SET;
        activeInputFormat = AudioConfig.NOT_SET;
        activeOutputFormat = AudioConfig.NOT_SET;
        outputBuffer = EMPTY_BUFFER;
        shortOutputBuffer = outputBuffer.asShortBuffer();
        pendingOutput = EMPTY_BUFFER;
        outputSampleRate = -1;
        isConfigured = false;
        sonic = null;
        inputBytes = 0;
        outputBytes = 0;
        ended = false;
    }
}
