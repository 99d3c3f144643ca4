/*
 * Contract for building an object by reading from an OutputStreamChain; the read may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface Deserializer {
    Object deserialize(OutputStreamChain d) throws IOException;
}
