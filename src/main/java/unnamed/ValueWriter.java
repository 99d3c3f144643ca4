/*
 * Fluent writer contract: each write may throw IOException and returns a ValueWriter for chaining.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeString(String str) throws IOException;

    ValueWriter writeBoolean(boolean z) throws IOException;
}
