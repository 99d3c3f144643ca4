/*
 * Declares a result that can be fetched, possibly failing with IOException, and then released.
 */
package unnamed;

import java.io.IOException;

public interface Loader {
    Object getResult() throws IOException;

    void release();
}
