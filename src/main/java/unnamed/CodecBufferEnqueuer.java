/*
 * Forwards MediaCodec input work (queued buffers, parameter bundles and flushes) as messages to a
 * background HandlerThread. start() must run first, because it starts the thread and creates the
 * EnqueueHandler that every other method posts to. Each posting method first calls release(),
 * which rethrows any RuntimeException stored in pendingError, so a stored error surfaces on the
 * caller's next call. Buffer details travel in MessageParams objects drawn from a pool shared by
 * all instances, and flush() blocks until the handler side opens the condition variable again.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecBufferEnqueuer implements AudioSink {
    /**
     * Static, so every enqueuer shares one pool; obtainMessageParams locks on the deque itself.
     */
    public static final ArrayDeque messagePool = new ArrayDeque();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public final ConditionVariable conditionVariable;
    public EnqueueHandler handler;
    public final HandlerThread handlerThread;
    /**
     * Holds at most one error; release() takes and clears it, so each stored error is thrown once.
     */
    public final AtomicReference<RuntimeException> pendingError = new AtomicReference<>();
    public boolean started;

    public CodecBufferEnqueuer(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
    }

    /**
     * Reuses the oldest pooled MessageParams when there is one; with an empty pool it allocates a
     * new object.
     */
    public static MessageParams obtainMessageParams() {
        synchronized (messagePool) {
            if (!messagePool.isEmpty()) {
                return (MessageParams) messagePool.removeFirst();
            }
            return new MessageParams();
        }
    }

    @Override
    public final void configure(Bundle bundle) {
        release();
        // handler is null until start() runs, so calling this earlier throws NullPointerException.
        Handler handler = this.handler;
        // Reading the field makes sure Bytes is initialized.
        String deviceInfo = Bytes.DEVICE_INFO;
        handler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public final void queueBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        release();
        MessageParams messageParams = obtainMessageParams();
        messageParams.index = index;
        // Buffers queued here always start at offset 0; only queueSecureInputBuffer takes an
        // offset from the caller.
        messageParams.offset = 0;
        messageParams.presentationTimeUs = presentationTimeUs;
        messageParams.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = messageParams.cryptoInfo;
        cryptoInfo.numSubSamples = cryptoData.numSubSamples;
        int[] sourceClearData = cryptoData.numBytesOfClearData;
        int[] clearData = cryptoInfo.numBytesOfClearData;
        // Pooled arrays are reused when they are long enough. With a pooled length of 4 and a
        // source of 2, the two values are copied in and slots 2 and 3 keep their old contents. A
        // null source leaves the pooled array as it is.
        if (sourceClearData != null) {
            if (clearData == null || clearData.length < sourceClearData.length) {
                clearData = Arrays.copyOf(sourceClearData, sourceClearData.length);
            } else {
                System.arraycopy(sourceClearData, 0, clearData, 0, sourceClearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = clearData;
        int[] sourceEncryptedData = cryptoData.numBytesOfEncryptedData;
        int[] encryptedData = cryptoInfo.numBytesOfEncryptedData;
        if (sourceEncryptedData != null) {
            if (encryptedData == null || encryptedData.length < sourceEncryptedData.length) {
                encryptedData = Arrays.copyOf(sourceEncryptedData, sourceEncryptedData.length);
            } else {
                System.arraycopy(sourceEncryptedData, 0, encryptedData, 0, sourceEncryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = encryptedData;
        byte[] key = cryptoInfo.key;
        byte[] sourceKey = cryptoData.key;
        if (sourceKey != null) {
            if (key == null || key.length < sourceKey.length) {
                key = Arrays.copyOf(sourceKey, sourceKey.length);
            } else {
                System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
            }
        }
        // getClass() acts as a null check: if neither the pooled object nor the source supplies a
        // key, this throws NullPointerException. The IV below is checked the same way.
        key.getClass();
        cryptoInfo.key = key;
        byte[] iv = cryptoInfo.iv;
        byte[] sourceIv = cryptoData.iv;
        if (sourceIv != null) {
            if (iv == null || iv.length < sourceIv.length) {
                iv = Arrays.copyOf(sourceIv, sourceIv.length);
            } else {
                System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
            }
        }
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = cryptoData.mode;
        // A new Pattern is built on every call from the source's encrypted and clear block counts.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.encryptedBlocks, cryptoData.clearBlocks));
        Handler handler = this.handler;
        // Reading the field makes sure Bytes is initialized.
        String deviceInfo = Bytes.DEVICE_INFO;
        // Message 2 carries crypto data, 1 carries an offset only, 4 carries a Bundle and 3
        // requests a flush.
        handler.obtainMessage(2, messageParams).sendToTarget();
    }

    @Override
    public final void queueSecureInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
        release();
        MessageParams messageParams = obtainMessageParams();
        messageParams.index = index;
        messageParams.offset = offset;
        messageParams.presentationTimeUs = presentationTimeUs;
        messageParams.flags = flags;
        Handler handler = this.handler;
        // Reading the field makes sure Bytes is initialized.
        String deviceInfo = Bytes.DEVICE_INFO;
        handler.obtainMessage(1, messageParams).sendToTarget();
    }

    @Override
    public final void release() {
        // getAndSet clears the slot atomically, so an error stored by another thread is neither
        // lost nor thrown twice.
        RuntimeException andSet = this.pendingError.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }
    }

    @Override
    public final void flush() {
        // Before start() there is no handler and nothing is queued, so flush does nothing.
        if (this.started) {
            try {
                EnqueueHandler enqueueHandler = this.handler;
                enqueueHandler.getClass();
                // Queued messages that have not been handled yet are dropped before the flush
                // request is posted.
                enqueueHandler.removeCallbacksAndMessages(null);
                ConditionVariable conditionVariable = this.conditionVariable;
                synchronized (conditionVariable) {
                    // The condition is closed before message 3 is posted, so the wait below cannot
                    // return early on an open state left by an earlier flush.
                    conditionVariable.isOpen = false;
                }
                EnqueueHandler enqueueHandler2 = this.handler;
                enqueueHandler2.getClass();
                enqueueHandler2.obtainMessage(3).sendToTarget();
                synchronized (conditionVariable) {
                    // Looping on isOpen guards against spurious wakeups, and wait() releases the
                    // monitor so the other thread can open the condition.
                    while (!conditionVariable.isOpen) {
                        conditionVariable.clock.getClass();
                        conditionVariable.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then turns the interruption into an unchecked
                // IllegalStateException.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            // Flushing first clears queued messages and waits for the handler before the thread's
            // looper is told to quit.
            flush();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override
    public final void start() {
        // Repeated calls are ignored while the enqueuer is started.
        if (this.started) {
            return;
        }
        HandlerThread handlerThread = this.handlerThread;
        handlerThread.start();
        this.handler = new EnqueueHandler(this, handlerThread.getLooper());
        this.started = true;
    }
}
