/*
 * Input stream that passes reads straight through to a FileInputStream and keeps the File it came
 * from, which getFile returns.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileStreamWrapper extends PassThroughInputStream implements FileSource {
    public final FileInputStream stream;
    public final File file;

    public FileStreamWrapper(File file, FileInputStream stream) {
        super(stream);
        this.stream = stream;
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
