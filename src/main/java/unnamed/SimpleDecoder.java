/*
 * Base for decoders that run the subclass's decode step on a dedicated thread. The caller takes an
 * input buffer with dequeueInputBuffer, fills it, and hands it back through queueInputBuffer.
 * decodeLoop waits until an input is queued and an output buffer is free, decodes outside the
 * lock, and then queues the output. The caller collects that output with dequeueOutputBuffer and
 * returns it through releaseOutputBuffer. After construction, buffer pools, queues and flags are
 * read or changed only under lock. A decode failure is stored and rethrown on the caller's next
 * dequeue or queue call.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderException;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements MediaDecoder {

    public final DecoderThread decodeThread;

    public final Object lock = new Object();
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;
    /**
     * Both arrays are used as stacks: slots below the matching count hold free buffers, and taking
     * or returning a buffer moves the count down or up.
     */
    public final DecoderInputBuffer[] availableInputBuffers;
    public final DecoderOutputBuffer[] availableOutputBuffers;

    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    public DecoderInputBuffer inputBuffer;
    public DecoderException decodeError;
    public long outputStartTimeUs;
    public boolean flushed;
    public boolean released;

    public SimpleDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        outputStartTimeUs = C.TIME_UNSET;
        queuedInputBuffers = new ArrayDeque();
        queuedOutputBuffers = new ArrayDeque();
        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        // The create methods run here, inside the superclass constructor, so any subclass fields
        // they use may not be initialised yet.
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = createInputBuffer();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = createOutputBuffer();
        }
        // The thread is started last so that the pools are full before it can touch them.
        decodeThread = new DecoderThread(this);
        decodeThread.start();
    }

    @Override
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        synchronized (lock) {
            // Allowed only while every input buffer is back in the pool, or while a flush has been
            // marked.
            UiUtils.checkState(availableInputBufferCount == availableInputBuffers.length || flushed);
            this.outputStartTimeUs = outputStartTimeUs;
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        DecoderInputBuffer buffer;
        synchronized (lock) {
            if (decodeError != null) {
                throw sneakyThrow(decodeError);
            }
            UiUtils.checkState(inputBuffer == null);
            // Pops from the top of the stack. With three free buffers it returns slot 2 and leaves
            // the count at 2; with none, it returns null.
            buffer = availableInputBufferCount == 0 ? null : availableInputBuffers[--availableInputBufferCount];
            inputBuffer = buffer;
        }
        return buffer;
    }

    @Override
    public final void queueInputBuffer(PositionedBuffer inputBuffer) {
        onInputBufferQueued((DecoderInputBuffer) inputBuffer);
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // Setting flushed lets an in-progress decodeLoop drop its output, and makes the next
            // decode run with reset set to true.
            flushed = true;

            // handling input buffers
            final DecoderInputBuffer inputBuffer = this.inputBuffer;
            if (inputBuffer != null) {
                inputBuffer.clear();
                availableInputBuffers[availableInputBufferCount++] = inputBuffer;
                this.inputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer queuedInput = (DecoderInputBuffer) queuedInputBuffers.removeFirst();
                queuedInput.clear();
                availableInputBuffers[availableInputBufferCount++] = queuedInput;
            }

            // handling output buffers
            while (!queuedOutputBuffers.isEmpty()) {
                DecoderOutputBuffer queuedOutput = (DecoderOutputBuffer) queuedOutputBuffers.removeFirst();
                // Queued outputs are released rather than placed back into the pool directly.
                queuedOutput.release();
            }
        }
    }

    public final boolean decodeLoop() throws InterruptedException {
        final DecoderInputBuffer inputBuffer;
        final DecoderOutputBuffer outputBuffer;
        final boolean wasFlushed;
        synchronized (lock) {
            // Sleeps until release, or until both a queued input and a free output buffer exist.
            // onInputBufferQueued and releaseOutputBuffer wake it.
            while (!released && !(!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0)) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = (DecoderInputBuffer) queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // The flushed flag is consumed here, so only the first buffer decoded after a flush
            // gets reset set to true.
            wasFlushed = flushed;
            flushed = false;
        }
        // An input carrying flag 4 skips decode entirely and only passes that flag on to the
        // output.
        if (inputBuffer.hasFlag(4)) {
            outputBuffer.addFlag(4);
        }
        else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }

            final long timeUs = inputBuffer.timeUs;
            boolean isAfterStart;
            synchronized (lock) {
                // Read under lock because setOutputStartTimeUs may change the start time from
                // another thread. An unset start time keeps every buffer.
                isAfterStart = (outputStartTimeUs == C.TIME_UNSET || timeUs >= outputStartTimeUs);
            }
            if (!isAfterStart) {
                outputBuffer.shouldBeSkipped = true;
            }
            DecoderException decoderException;
            try {
                decoderException = decode(inputBuffer, outputBuffer, wasFlushed);
            }
            catch (RuntimeException e) {
                // Runtime errors and OutOfMemoryError are turned into a DecoderException by the
                // subclass, so they surface the same way as decode's own result.
                decoderException = createUnexpectedDecodeException(e);
            }
            catch (OutOfMemoryError e) {
                decoderException = createUnexpectedDecodeException(e);
            }
            if (decoderException != null) {
                synchronized (lock) {
                    // Storing the error makes later dequeue and queue calls throw it, and
                    // returning false ends this pass.
                    decodeError = decoderException;
                }
                return false;
            }
        }
        synchronized (lock) {
            // If a flush happened during decode, or the timestamp falls before the start time, the
            // output is discarded instead of queued.
            if (flushed) {
                outputBuffer.release();
            }
            else if (outputBuffer.shouldBeSkipped) {
                outputBuffer.release();
            }
            else {
                queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input is always cleared and returned to the pool, whatever happened to the
            // output.
            inputBuffer.clear();
            availableInputBuffers[availableInputBufferCount++] = inputBuffer;
        }
        return true;
    }

    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() {
        synchronized (lock) {
            if (decodeError != null) {
                throw sneakyThrow(decodeError);
            }
            if (queuedOutputBuffers.isEmpty()) {
                return null;
            }
            // Outputs come out in the order in which decodeLoop queued them.
            return (DecoderOutputBuffer) queuedOutputBuffers.removeFirst();
        }
    }

    public final void onInputBufferQueued(final DecoderInputBuffer decoderInputBuffer) {
        synchronized (lock) {
            if (decodeError != null) {
                throw sneakyThrow(decodeError);
            }
            // The buffer must be the one handed out by the last dequeueInputBuffer.
            UiUtils.checkArgument(decoderInputBuffer == inputBuffer);
            queuedInputBuffers.addLast(decoderInputBuffer);
            if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
                lock.notify();
            }
            // Clearing the held buffer allows the next dequeueInputBuffer to proceed.
            this.inputBuffer = null;
        }
    }

    public final void releaseOutputBuffer(final DecoderOutputBuffer decoderOutputBuffer) {
        synchronized (lock) {
            decoderOutputBuffer.clear();
            availableOutputBuffers[availableOutputBufferCount++] = decoderOutputBuffer;
            // A freed output slot may unblock a waiting decodeLoop.
            if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
                lock.notify();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            // Set under lock and notified, so a waiting decodeLoop wakes and returns false before
            // the join below.
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        }
        catch (InterruptedException e) {
            // Restores the interrupt status instead of discarding it.
            Thread.currentThread().interrupt();
        }
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    public abstract DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    public abstract DecoderException createUnexpectedDecodeException(Throwable error);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(e) only to satisfy flow analysis; this line always
        // throws first.
        throw (T) thrown;
    }
}
