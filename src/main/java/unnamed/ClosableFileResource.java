/*
 * Holds a file and its owner together with a closed flag; closing only sets that flag and does not
 * touch the file or the owner.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClosableFileResource implements CloseableResource2 {

    public final File file;
    public final ResourceOwner owner;
    public final AtomicBoolean closed;

    public ClosableFileResource(File file, ResourceOwner owner) {
        this.file = file;
        this.owner = owner;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // Repeated calls are harmless because the flag is simply set to true again.
        this.closed.set(true);
    }
}
