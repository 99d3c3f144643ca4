/*
 * Adapts a file to SeekableDataStream by forwarding reads, seeks and position queries to an
 * ExtendedRandomAccessFile opened in the constructor. Reads and seeks need that handle to be open.
 * close releases it and sets raf to null, so a second close does nothing.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileReader extends SeekableDataStream {
    public ExtendedRandomAccessFile raf = null;
    public File file = null;

    /**
     * Opening happens here, so a file that cannot be opened fails construction with
     * FileNotFoundException.
     */
    public RandomAccessFileReader(File file) throws FileNotFoundException {
        this.raf = new ExtendedRandomAccessFile(file);
        this.file = file;
    }

    @Override // unnamed.SeekableDataStream
    public final int readUnsignedShort() throws IOException {
        return this.raf.readUnsignedShort();
    }

    @Override // unnamed.SeekableDataStream
    public final void seek(long position) throws IOException {
        this.raf.seek(position);
    }

    @Override // unnamed.SeekableDataStream
    public final long getFilePointer() {
        return this.raf.getFilePointer();
    }

    @Override // unnamed.SeekableDataStream
    public final void close() throws IOException {
        RandomAccessFile randomAccessFile = this.raf;
        if (randomAccessFile != null) {
            randomAccessFile.close();
            this.raf = null;
        }
    }

    @Override // unnamed.SeekableDataStream
    public final long length() {
        // Asks the File, not the open handle, so it reports the size on disk and still answers
        // after close.
        return this.file.length();
    }

    @Override // unnamed.SeekableDataStream
    public final int read() throws IOException {
        return this.raf.read();
    }

    @Override // unnamed.SeekableDataStream
    public final long readLong() throws IOException {
        return this.raf.readLong();
    }

    @Override // unnamed.SeekableDataStream
    public final short readShort() throws IOException {
        return this.raf.readShort();
    }

    @Override // unnamed.SeekableDataStream
    public final int read(byte[] b, int off, int len) throws IOException {
        return this.raf.read(b, off, len);
    }
}
