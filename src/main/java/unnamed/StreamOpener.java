/*
 * Single-method interface: readObject returns a ParsedObject or throws IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamOpener {
    ParsedObject readObject() throws IOException;
}
