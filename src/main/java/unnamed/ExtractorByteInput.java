/*
 * Closeable byte source for reading single bytes or arrays, skipping, peeking, and querying the
 * position and the end of input; every method may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ExtractorByteInput extends Closeable {
    void skipFully(int length) throws IOException;

    byte[] readBytes(int length) throws IOException;

    boolean reachedEnd() throws IOException;

    void peekFully(byte[] buffer, int offset) throws IOException;

    void readFully(byte[] buffer) throws IOException;

    long getPosition() throws IOException;

    int peek() throws IOException;

    int read() throws IOException;

    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;
}
