/*
 * Base for an audio processor that records its input and output formats and hands out one filled
 * output buffer at a time. configure stores the input format, asks the subclass's onConfigure for
 * the output format, and the processor counts as active whenever that result is not NOT_SET.
 * Subclasses fill output through replaceOutputBuffer, which reuses one direct buffer, and callers
 * drain it with getOutput. flush and reset clear pending output and the end flag before calling
 * their hooks; reset also drops the buffer and returns every format to NOT_SET.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    /**
     * Reusable backing storage grown by replaceOutputBuffer; outputBuffer is what the next
     * getOutput returns.
     */
    public ByteBuffer buffer = AudioProcessor.EMPTY_BUFFER;
    public AudioConfig inputFormat;
    public boolean inputEnded;
    public AudioConfig outputFormat;
    public AudioConfig pendingInputFormat;
    public AudioConfig pendingOutputFormat;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;

    public BaseAudioProcessor() {
        AudioConfig audioConfig = AudioConfig.NOT_SET;
        this.inputFormat = audioConfig;
        this.outputFormat = audioConfig;
        this.pendingInputFormat = audioConfig;
        this.pendingOutputFormat = audioConfig;
    }

    /**
     * Returning NOT_SET here leaves the processor inactive.
     */
    public abstract AudioConfig onConfigure(AudioConfig audioConfig) throws AudioProcessor$UnhandledAudioFormatException;

    public void onFlush() {
    }

    public void onQueueEnd() {
    }

    public void onReset() {
    }

    @Override
    public boolean isActive() {
        return this.outputFormat != AudioConfig.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // Ended only after end of input was queued and the last filled buffer has been taken by
        // getOutput.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Swapping in EMPTY_BUFFER hands each filled buffer out once; a second call before new
        // output gets the empty buffer.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override
    public final AudioConfig configure(AudioConfig audioConfig) throws AudioProcessor$UnhandledAudioFormatException {
        this.inputFormat = audioConfig;
        AudioConfig onConfigure = onConfigure(audioConfig);
        this.outputFormat = onConfigure;
        // A NOT_SET result from the subclass is passed back, and isActive then reports false.
        return isActive() ? onConfigure : AudioConfig.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEnd();
    }

    public final ByteBuffer replaceOutputBuffer(int i) {
        // Grows only when too small: with capacity 4096, a request for 1024 clears and reuses the
        // buffer, while 8192 allocates a new direct buffer in native byte order. The same buffer
        // becomes the next getOutput result, so a caller must finish with earlier contents before
        // the next call.
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final void reset() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Dropping the grown buffer makes the next replaceOutputBuffer allocate afresh.
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        AudioConfig audioConfig = AudioConfig.NOT_SET;
        this.inputFormat = audioConfig;
        this.outputFormat = audioConfig;
        this.pendingInputFormat = audioConfig;
        this.pendingOutputFormat = audioConfig;
        onReset();
    }
}
