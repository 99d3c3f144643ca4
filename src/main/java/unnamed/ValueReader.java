/*
 * Reads one object from a ValueInput, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader {
    Object read(ValueInput reader) throws IOException;
}
