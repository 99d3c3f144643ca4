/*
 * Opens a channel on the stored file per call: a new FileInputStream is passed with the file to
 * io.sentry.o.b and that result's channel is returned; a missing file throws
 * FileNotFoundException.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public final class FileChannelOpener implements ChannelSource {
    public final File file;

    public FileChannelOpener(final File file) {
        this.file = file;
    }

    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        final FileInputStream fis = new FileInputStream(this.file);
        final FileChannel channel = io.sentry.o.b(this.file, fis).getChannel();
        return channel;
    }
}
