/*
 * Declares an audio output contract: configure from a Bundle, queue plain or secure buffers, and
 * control it with start, flush, release and shutdown.
 */
package unnamed;

import android.os.Bundle;

public interface AudioSink {

    void configure(Bundle offloadSchedulingSendingInfo);

    void queueBuffer(int a,
    AudioBuffer item,
    long earlyLayoutTime,
    int binFrameCount);

    void queueSecureBuffer(int a,
    int b,
    int c,
    long presentationDurationMs);

    void release();

    void flush();

    void shutdown();

    void start();

}
