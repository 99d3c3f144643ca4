/*
 * Supplies a FileChannel on request; getting it may fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelProvider
{
    FileChannel getChannel2() throws IOException;
}
