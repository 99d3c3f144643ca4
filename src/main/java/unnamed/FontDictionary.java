/*
 * Declares read access to a font dictionary whose entries are looked up by name; every operation
 * may fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface FontDictionary {
    boolean hasEntry(String name) throws IOException;

    List listEntries() throws IOException;

    String getName() throws IOException;

    float readFloatEntry(String name) throws IOException;

    FontBoundingBox openStream() throws IOException;
}
