/*
 * Lets a MediaDataSource read from a SeekableByteOrderedInput. It tracks the read position so that
 * reads in sequence skip the seek, and it sets the position to -1 after a failed read. getSize
 * reports -1 as an unknown size. close does nothing, so the input stays open and its owner must
 * close it.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableByteOrderedInput source;
    public long position;

    public StreamMediaDataSource(SeekableByteOrderedInput s) {
        super();
        this.source = s;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
        // A size of 0 returns 0 before the offset is checked, so it succeeds even for a negative
        // offset.
        if (size == 0) {
            return 0;
        }
        if (offset < 0L) {
            return -1;
        }
        try {
            if (this.position != offset) {
                SeekableByteOrderedInput input = this.source;
                // With a valid position, an offset at or past position plus the available bytes
                // returns -1 without seeking; for example, position 100 with 50 available rejects
                // offset 150. When position is -1 this check is skipped and a seek is tried.
                if (this.position >= 0L && offset >= this.position + (long) input.stream.available()) {
                    return -1;
                }
                input.seek(offset);
                this.position = offset;
            }
            // Caps the request at the bytes available: asking for 4096 with 1000 available reads
            // at most 1000.
            int toRead = size > this.source.stream.available() ? this.source.stream.available() : size;
            int read = this.source.read(buffer, bufferOffset, toRead);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        }
        catch (IOException ignored) {
        }
        // Reached when read returns a negative count or an IOException is thrown. The -1 position
        // forces the next call to seek before it reads.
        this.position = -1L;
        return -1;
    }
}
