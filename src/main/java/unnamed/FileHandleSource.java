/*
 * Reads bytes from a shared FileHandle's RandomAccessFile into a Buffer, keeping its own file
 * offset so that several sources over one handle can read at different offsets. Each read fills
 * the buffer's tail segment under the handle's monitor. Close decrements the handle's open count
 * under its lock and closes the file only when the count reaches zero after a close request.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements ByteSource {
    public final FileHandle fileHandle;
    public boolean closed;
    /**
     * This source's next file offset. It advances only by bytes actually read, because the file
     * pointer is shared and is re-seeked on each read.
     */
    public long position;

    public FileHandleSource(FileHandle fileHandle, long fileOffset) {
        super();
        this.fileHandle = fileHandle;
        this.position = fileOffset;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                FileHandle handle = this.fileHandle;
                long fileOffset = this.position;
                if (byteCount < 0L) {
                    String message = FormatHelpers.prefixed(byteCount, "byteCount < 0: ");
                    throw new IllegalArgumentException(message.toString());
                }
                // Example: position 100 and byteCount 50 give fileEnd 150. A byteCount of 0 skips
                // the loop and returns 0.
                long fileEnd = byteCount + fileOffset;
                long currentOffset = fileOffset;
                long bytesRead;
                while (true) {
                    if (currentOffset < fileEnd) {
                        Segment tail = sink.writableSegment(1);
                        byte[] data = tail.data;
                        int limit = tail.limit;
                        // A chunk never exceeds the free room in the tail segment (8192 minus its
                        // limit), nor the bytes still wanted.
                        int toRead = (int) Math.min(fileEnd - currentOffset, 8192 - limit);
                        int readCount;
                        // Seek and read happen in one synchronized block because other sources on
                        // this handle move the same file pointer.
                        synchronized (handle) {
                            handle.randomAccessFile.seek(currentOffset);
                            readCount = 0;
                            while (readCount < toRead) {
                                int read = handle.randomAccessFile.read(data, limit, toRead - readCount);
                                if (read != -1) {
                                    readCount += read;
                                    continue;
                                }
                                // Reaching end of file after some bytes keeps the partial count.
                                // -1 means this chunk read nothing.
                                if (readCount == 0) {
                                    readCount = -1;
                                }
                                break;
                            }
                        }
                        if (readCount != -1) {
                            tail.limit += readCount;
                            long count = readCount;
                            currentOffset += count;
                            sink.size += count;
                            continue;
                        }
                        // Пустой сегмент возвращается в пул
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                        // Only a call that read nothing at all reports -1. A short read, such as
                        // 5000 of 10000 wanted bytes before end of file, returns 5000 once the
                        // next chunk hits end of file.
                        if (fileOffset == currentOffset) {
                            bytesRead = -1L;
                            break;
                        }
                    }
                    bytesRead = currentOffset - fileOffset;
                    break;
                }
                if (bytesRead != -1L) {
                    this.position += bytesRead;
                }

                return bytesRead;
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the file, reaches the caller as the same
            // object, not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        FileHandle handle = this.fileHandle;
        // The closed flag is set before the count changes, so a second close does nothing and the
        // count drops only once.
        if (!this.closed) {
            this.closed = true;
            ReentrantLock lock = handle.lock;
            lock.lock();

            try {
                int openCount = handle.openCount - 1;
                handle.openCount = openCount;
                // If other sources are still open, or no close was requested, the file stays open,
                // and finally still releases the lock.
                if (openCount != 0 || !handle.closeRequested) {
                    return;
                }
            } finally {
                lock.unlock();
            }

            // The file is closed outside the lock but under the handle's monitor, so it cannot
            // close during a seek and read in this class.
            synchronized (handle) {
                handle.randomAccessFile.close();
            }
        }
    }

    // Пробрасывает проверяемые исключения без объявления
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throw never fails on the cast and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
