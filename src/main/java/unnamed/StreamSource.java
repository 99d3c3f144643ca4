/*
 * A source that reports an integer size and opens an InputStream, which may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends BaseSource, StreamOpener {

    int getSize();

    InputStream openStream() throws IOException;
}
