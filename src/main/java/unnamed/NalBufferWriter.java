/*
 * Collects byte fragments into a growable buffer, ignoring them until started is true; position
 * marks where the next fragment goes. The buffer must be allocated before the first started
 * append.
 */
package unnamed;

import java.util.Arrays;

public final class NalBufferWriter {
    public static final byte[] startCode = {0, 0, 1};
    public byte[] buffer;
    public boolean started;
    public int position;
    public int writtenLength;

    public final void append(byte[] data, int offset, int limit) {
        if (!this.started) {
            return;
        }
        int fragmentLength = limit - offset;
        byte[] buffer = this.buffer;
        int bufferLength = buffer.length;
        int requiredCapacity = fragmentLength + this.position;
        if (bufferLength < requiredCapacity) {
            // Grows to twice the needed size to cut repeated copying, for example 10 bytes held
            // plus 30 new gives capacity 80.
            this.buffer = Arrays.copyOf(buffer, requiredCapacity * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.position, fragmentLength);
        this.position += fragmentLength;
    }
}
