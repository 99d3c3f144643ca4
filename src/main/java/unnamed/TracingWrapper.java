/*
 * File system wrapper whose sink first creates the parent directories of the target path, skipping
 * that step for a path without a parent, then opens the sink on the delegate.
 */
package unnamed;

public final class TracingWrapper extends DelegatingFileSystem {

    public TracingWrapper(BaseFileSystem delegate) {
        super(delegate);
    }

    @Override
    public final FileSink sink(FilePath storage, boolean throwIfImmutable) {
        FilePath path = storage;
        FilePath parentStorage = path.parent();

        // Make sure the parent exists before opening the sink
        if (parentStorage != null) {
            createDirectories(parentStorage);
        }

        return delegate.sink(path, throwIfImmutable);
    }
}
