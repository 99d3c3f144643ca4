/*
 * Holds one File in a final field and hands it out through the FileSource interface.
 */
package unnamed;

import java.io.File;

public final class FileHolder implements FileSource {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }
}
