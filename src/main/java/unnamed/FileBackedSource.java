/*
 * Gives access to a file's bytes through a buffered source that is opened on the first getSource
 * call and reused after that. close releases that source together with an optional extra
 * Closeable. close and getSource are both synchronized on the instance, so the closed flag and the
 * cached source change under one lock. Once close has run, getSource throws IllegalStateException
 * instead of reopening the file.
 */
package unnamed;

import java.io.Closeable;

public final class FileBackedSource extends DataInput {
    public final FilePath path;
    public boolean closed;
    public final FileSystemAccess fileSystem;
    public final String name;
    public BufferedByteSource source;
    public final Closeable resource;

    public FileBackedSource(FilePath path, FileSystemAccess fileSystem, String name, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.resource = closeable;
    }

    @Override // unnamed.DataInput
    public final synchronized void close() {
        // The closed flag is set before anything is released, so any later getSource call fails
        // instead of opening the file again.
        this.closed = true;
        BufferedByteSource bufferedSource = this.source;
        if (bufferedSource != null) {
            // The source exists only if getSource was called at least once.
            CloseUtils.closeQuietly(bufferedSource);
        }
        Closeable resource = this.resource;
        if (resource != null) {
            CloseUtils.closeQuietly(resource);
        }
    }

    @Override // unnamed.DataInput
    public final SourceMetadata getMetadata() {
        // Returns null, so callers get no metadata from this source.
        return null;
    }

    @Override // unnamed.DataInput
    public final synchronized BufferedSource getSource() {
        BufferedByteSource bufferedSource;
        if (this.closed) {
            // This check comes before the cache lookup, so even an already opened source is
            // refused after close.
            throw new IllegalStateException("closed");
        }
        bufferedSource = this.source;
        if (bufferedSource == null) {
            // opened lazily on first access and reused afterwards
            ByteSource rawSource = this.fileSystem.openSource(this.path);
            BufferedByteSource bufferedSource2 = new BufferedByteSource(rawSource);
            this.source = bufferedSource2;
            bufferedSource = bufferedSource2;
        }
        return bufferedSource;
    }
}
