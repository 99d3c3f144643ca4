/*
 * Immutable QuickScanEffect that carries one File and returns it unchanged from getFile.
 */
package unnamed;

import java.io.File;

public final class FileSource implements QuickScanEffect {

    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public final File getFile() {
        return file;
    }
}
