/*
 * Contract for writing data to a file under given options, reporting a boolean outcome.
 */
package unnamed;

import java.io.File;

public interface FileEncoder {
   boolean tryWrite(Object data, File file, Options options);
}
