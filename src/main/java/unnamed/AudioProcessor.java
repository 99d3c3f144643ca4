/*
 * Declares an audio stage that is configured with a stream format, fed input buffers and an
 * end-of-stream signal, then drained through getOutput; EMPTY_BUFFER is a shared zero-capacity
 * direct buffer in native byte order.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean d();

    boolean e();

    ByteBuffer getOutput();

    void flush();

    void queueInput(ByteBuffer inputBuffer);

    StreamFormat configure(StreamFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException;

    void queueEndOfStream();

    void reset();
}
